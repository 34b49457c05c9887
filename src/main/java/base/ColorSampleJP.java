/*
 * Starts the colour sample application: it makes sure both settings files exist, may send standard
 * output and error to a log file, chooses the look and feel, then builds a window whose tabbed
 * pane holds five colour tabs and a registration tab. Window and tab sizes come from size(), which
 * joins the GUI setting, a size key and the OS into one entry name. Each colour tab keeps three
 * parallel arrays of 24 entries, where index i gives one colour's hex code, English name and
 * romanized name, and hands them to TabMake. The order of steps in main matters: settings files
 * first, then the font, then the Regist tab, then the Synth step, then the colour tabs.
 */
package base;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

import xml.XMLProcess;
import xml.sizeXMLProcess;

public class ColorSampleJP {
	//アプリ開始時のフォント(LAFのデフォルトフォント)
	public static Font default_font;
	/**
	 * Held in a public static field, so the tab container can be reached outside main once main
	 * has created it.
	 */
	public static JTabbedPaneEx tabbedpane;
	//登録タブ
	public static JPanel tab6;

	public static void main(String[] args) throws Exception {
		//設定ファイルがなければデフォルトで作成（サイズを読む前に）
		XMLProcess.defaultXML(args);
		// Both files must exist before any XMLParser call below, including those made inside
		// size().
		sizeXMLProcess.defaultXML(args);

		//ログ設定:Trueなら標準出力・エラー出力をログファイルに追記
		if (XMLProcess.XMLParser("LOG").equals("True")) {
			// The FileOutputStream opens in append mode, so the log grows across runs, and the
			// PrintStream's autoflush flag writes output through on each println.
			PrintStream log = new PrintStream(new FileOutputStream(System.getProperty("user.home") + "/colorsamplejp/colorsamplejp.log", true), true);
			// Output and error share one stream, so their lines interleave in a single file in the
			// order they are written.
			System.setOut(log);
			System.setErr(log);
		}

		//LAF設定
		if (XMLProcess.XMLParser("LAF").contains("motif")) {
			// Any LAF value that contains "motif" anywhere selects Motif; every other value is
			// left to PanelMake.setLAF.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
		} else {
			PanelMake.setLAF();
		}
		// Read after the look and feel is set, so it is that look and feel's text field font; the
		// tab font below reuses only its name.
		default_font = UIManager.getFont("TextField.font");

		JFrame frame = new JFrame("ColorSampleJP");
		BorderLayout borderlayout = new BorderLayout();
		frame.getContentPane().setLayout(borderlayout);
		// size() returns 0 when reading the settings fails with an IOException, so a failed read
		// gives a zero width or height.
		frame.setSize(size("guiw"), size("guih"));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		tabbedpane = new JTabbedPaneEx();
		tabbedpane.setPreferredSize(new Dimension(size("tabw"), size("tabh")));
		// The tab font keeps the family of default_font but takes its point size from the "tab"
		// size entry.
		tabbedpane.setFont(new Font(default_font.getFontName(), Font.PLAIN, size("tab")));

		//登録タブはSynthに切り替える前に作る（Synthでは"TextField.font"がnull）
		tab6 = new Tab6();
		// tab6 is kept in a static field, and this same filled panel is added as the Regist tab
		// further down.
		RegistTab.main(tab6);

		// Runs after the Regist tab is built and before any of Tab1 to Tab5 is constructed.
		SynthTabMake.main(Tab1.class);
		tabbedpane.addTab("Red", new Tab1());
		tabbedpane.addTab("Yellow", new Tab2());
		tabbedpane.addTab("Green", new Tab3());
		tabbedpane.addTab("Blue", new Tab4());
		tabbedpane.addTab("White", new Tab5());
		tabbedpane.addTab("Regist", tab6);
		// Only the WEST region is filled here; PanelMake.main then receives this same frame and
		// its BorderLayout.
		frame.getContentPane().add(tabbedpane, BorderLayout.WEST);

		PanelMake.main(frame, borderlayout);
		//アルファ値の初期値
		PanelMake.alphaset("1.0");

		// Shown last, once every tab and panel has been added.
		frame.setVisible(true);
	}

	/**
	 * サイズ設定を取得
	 * @param key サイズのキー
	 * @return colorsamplejp_size.xmlの<GUI>_<key>_<os>の値
	 */
	public static int size(String key) {
		// Stays 0 if reading a settings file throws an IOException; a non-numeric entry makes
		// parseInt throw NumberFormatException, which is not caught here.
		int size = 0;
		String os = "win";
		// Any OS string that does not contain "mac" is treated as "win".
		if (PanelMake.OS.contains("mac")) {
			os = "mac";
		}
		try {
			String gui = XMLProcess.XMLParser("GUI");
			// For example, with GUI set to "X", key "guiw" and a mac OS string, the entry read is
			// "X_guiw_mac".
			size = Integer.parseInt(sizeXMLProcess.XMLParser(gui + "_" + key + "_" + os));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return size;
	}

	//赤・桃系
	@SuppressWarnings("serial")
	public static class Tab1 extends JPanel {
		/**
		 * Hex codes for this tab; entry i matches colors[i] and colors2[i], and each of the three
		 * arrays has 24 entries.
		 */
		static String[] codes = {
			"0xD7003A", "0xB7282E", "0xB94047", "0xEB6101", "0xD3381C", "0xE60033",
			"0xD9333F", "0xE2041B", "0xE9546B", "0xD0576B", "0x9E3D3F", "0x96514D",
			"0xF2A0A1", "0xF09199", "0xEEBBCB", "0xF4B3C2", "0xF5B1AA", "0xE7609E",
			"0xE95295", "0xEC6D71", "0xE83929", "0xC099A0", "0xC97586", "0xC9171E" };
		static String[] colors = {
			"Crimson", "Madder Red", "Cochineal", "Vermilion", "Scarlet", "Red",
			"Rouge Red", "Shojo Scarlet", "Foreign Crimson", "Modern Red", "Sappanwood", "Adzuki Bean",
			"Red Plum", "Peach Pink", "Dianthus", "Crested Ibis", "Coral", "Peony",
			"Azalea", "True Cinnabar", "Scarlet Red", "Plum Grey", "Rose", "Deep Scarlet" };
		static String[] colors2 = {
			"Kurenai", "Akane-iro", "Enji", "Shu-iro", "Hi-iro", "Aka",
			"Beni-aka", "Shojohi", "Karakurenai", "Imayo-iro", "Suo", "Azuki-iro",
			"Kobai-iro", "Momo-iro", "Nadeshiko-iro", "Toki-iro", "Sango-iro", "Botan-iro",
			"Tsutsuji-iro", "Shinshu", "Benihi", "Ume-nezumi", "Choshun-iro", "Kokiake" };

		Tab1() {
			// Passes this panel, the numbers 2 and 12, the three arrays and the tab number 1; Tab2
			// to Tab4 differ only in their arrays and tab number.
			TabMake.Normal(this, 2, 12, codes, colors, colors2, 1);
		}
	}

	//黄・橙・茶系
	@SuppressWarnings("serial")
	public static class Tab2 extends JPanel {
		static String[] codes = {
			"0xF8B500", "0xFFD900", "0xFABF14", "0xF5E56B", "0xFFEC47", "0xE6B422",
			"0xD0AF4C", "0xC39143", "0xEE7800", "0xF6AD49", "0xF08300", "0xED6D3D",
			"0xF7B977", "0xEE7948", "0xF39800", "0xBF783A", "0xBB5535", "0x965042",
			"0x95483F", "0x965036", "0xA86F4C", "0x917347", "0x762F07", "0x6F4B3E" };
		static String[] colors = {
			"Golden Yellow", "Yellow", "Turmeric", "Kariyasu Grass", "Rape Blossom", "Gold",
			"Mustard", "Yellow Ochre", "Bitter Orange", "Citrus", "Mandarin", "Persimmon",
			"Apricot", "Crown Prince Orange", "Golden Brown", "Amber", "Red Ochre", "Brown",
			"Kite Brown", "Cypress Bark", "Walnut", "Fallen Leaves", "Chestnut", "Dark Brown" };
		static String[] colors2 = {
			"Yamabuki-iro", "Ki-iro", "Ukon-iro", "Kariyasu-iro", "Nanohana-iro", "Kogane",
			"Karashi-iro", "Odo-iro", "Daidai-iro", "Koji-iro", "Mikan-iro", "Kaki-iro",
			"Anzu-iro", "Ouni", "Kincha", "Kohaku-iro", "Taisha", "Cha-iro",
			"Tobi-iro", "Hiwada-iro", "Kurumi-iro", "Kuchiba-iro", "Kuri-iro", "Koge-cha" };

		Tab2() {
			TabMake.Normal(this, 2, 12, codes, colors, colors2, 2);
		}
	}

	//緑系
	@SuppressWarnings("serial")
	public static class Tab3 extends JPanel {
		static String[] codes = {
			"0xAACF53", "0xC3D825", "0xB9D08B", "0xA8C97F", "0xC5C56A", "0xD7CF3A",
			"0x928C36", "0x69821B", "0x839B5C", "0x68BE8D", "0x7EBEA5", "0x7EBEAB",
			"0x3EB370", "0x38B48B", "0x00A497", "0x47885E", "0x007B43", "0x005243",
			"0x3B7960", "0x316745", "0x00552E", "0x726D40", "0x715C1F", "0x8F8667" };
		static String[] colors = {
			"Sprout Green", "Young Grass", "Young Leaf", "Willow", "Matcha", "Siskin",
			"Bush Warbler", "Moss", "Pine Needle", "Young Bamboo", "Green Bamboo", "Celadon",
			"Green", "Jade", "Blue Green", "Verdigris", "Evergreen", "Iron",
			"Horsetail", "Thousand-year Green", "Deep Green", "Sea Pine", "Warbler Brown", "Rikyu" };
		static String[] colors2 = {
			"Moegi", "Wakakusa-iro", "Wakaba-iro", "Yanagi-iro", "Maccha-iro", "Hiwa-iro",
			"Uguisu-iro", "Koke-iro", "Matsuba-iro", "Wakatake-iro", "Aotake-iro", "Seiji-iro",
			"Midori", "Hisui-iro", "Ao-midori", "Rokusho-iro", "Tokiwa-iro", "Tetsu-iro",
			"Tokusa-iro", "Chitose-midori", "Fuka-midori", "Miru-iro", "Uguisu-cha", "Rikyu-iro" };

		Tab3() {
			TabMake.Normal(this, 2, 12, codes, colors, colors2, 3);
		}
	}

	//青・紫系
	@SuppressWarnings("serial")
	public static class Tab4 extends JPanel {
		static String[] codes = {
			"0xA0D8EF", "0xBCE2E8", "0x89C3EB", "0x38A1DB", "0x2792C3", "0x00A3AF",
			"0x008899", "0x007BBB", "0x4C6CB3", "0x1E50A2", "0x165E83", "0x223A70",
			"0xBBBCDE", "0xA59ACA", "0x9079AD", "0x7058A3", "0x5654A2", "0x745399",
			"0x884898", "0x9D5B8B", "0xCC7EB1", "0xCCA6BF", "0x824880", "0x17184B" };
		static String[] colors = {
			"Sky Blue", "Water", "Forget-me-not", "Dayflower", "Light Indigo", "Pale Onion",
			"Storeroom Blue", "Azure", "Ultramarine", "Lapis Lazuli", "Indigo", "Navy Blue",
			"Wisteria", "Wisteria Purple", "Gentian", "Violet", "Bellflower", "Edo Purple",
			"Purple", "Kyoto Purple", "Iris", "Red Wisteria", "Eggplant Navy", "Iron Navy" };
		static String[] colors2 = {
			"Sora-iro", "Mizu-iro", "Wasurenagusa-iro", "Tsuyukusa-iro", "Hanada-iro", "Asagi-iro",
			"Nando-iro", "Konpeki", "Gunjo-iro", "Ruri-iro", "Ai-iro", "Kon-iro",
			"Fuji-iro", "Fuji-murasaki", "Rindo-iro", "Sumire-iro", "Kikyo-iro", "Edo-murasaki",
			"Murasaki", "Kyo-murasaki", "Ayame-iro", "Benifuji-iro", "Nasu-kon", "Tetsu-kon" };

		Tab4() {
			TabMake.Normal(this, 2, 12, codes, colors, colors2, 4);
		}
	}

	//白・淡色系
	@SuppressWarnings("serial")
	public static class Tab5 extends JPanel {
		static String[] codes = {
			"0xFFFFFF", "0xFFFFFC", "0xFBFAF5", "0xF3F3F2", "0xF7FCFE", "0xEAF4FC",
			"0xF8F4E6", "0xFFF1CF", "0xEDE4CD", "0xFCE2C4", "0xE9E4D4", "0xDCDDDD",
			"0xFEF4F4", "0xFDEFF2", "0xE9DFE5", "0xE8D3D1", "0xDBD0E6", "0xC1E4E9",
			"0xA2D7DD", "0xD6E9CA", "0xF8E58C", "0xD6C6AF", "0xDCD3B2", "0xF3F3F3" };
		static String[] colors = {
			"White", "Shell White", "Unbleached", "Silk White", "Deutzia", "Moon White",
			"Ivory", "Eggshell", "Raw Silk", "Skin", "Ash White", "Silver Grey",
			"Cherry Blossom", "Pale Cherry", "Cherry Grey", "Grey Cherry", "White Violet", "White Indigo",
			"Jar Peeking", "Pale Malachite", "Pale Yellow", "Flax", "Sand", "Milky White" };
		static String[] colors2 = {
			"Shiro", "Gofun-iro", "Kinari-iro", "Shironeri", "Unohana-iro", "Geppaku",
			"Zoge-iro", "Torinoko-iro", "Neri-iro", "Hada-iro", "Kaihaku-shoku", "Shiro-nezumi",
			"Sakura-iro", "Usu-zakura", "Sakura-nezumi", "Hai-zakura", "Shiro-sumire-iro", "Shiro-ai",
			"Kame-nozoki", "Byakuroku", "Tanko", "Ama-iro", "Suna-iro", "Nyuhaku-shoku" };

		Tab5() {
			// Unlike Tab1 to Tab4, this tab is built by TabMake.Unique rather than TabMake.Normal.
			TabMake.Unique(this, 2, 12, codes, colors, colors2, 5);
		}
	}

	//登録タブ（RegistTabが画像をこのクラスのClassLoaderから読む）
	@SuppressWarnings("serial")
	public static class Tab6 extends JPanel {
	}
}
