/*
 * Builds the registration tab on the given panel as a GridBagLayout grid. Row 0 holds headers,
 * rows 1–25 hold the registered colors, and row 26 holds faint column numbers. Each row's name,
 * romaji and code come from XMLProcess.XMLParser keys name01…name25, romaji01…romaji25 and
 * code01…code25. The code text (RGB(), RGBA(), or hex with an optional 0x/# prefix and an optional
 * trailing alpha byte) is parsed to paint its field's background, and fieldForegroundColor picks a
 * readable gray for the text. Radio and trash buttons are handed with their row index to
 * RegistButtonAction and TrushButtonAction. Copy buttons put the code on the system clipboard and
 * push name, romaji, code and alpha into PanelMake's static controls; rbtn and rbtn_grp are
 * static, so each call to main refills the array and adds 25 more buttons to the same group.
 */
package base;

import btn_action.RegistButtonAction;
import btn_action.TrushButtonAction;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;

import xml.XMLProcess;

public class RegistTab {
	//登録された色名
	static JTextField nameField = new JTextField();
	static JTextField nameField2 = new JTextField();
	//色コード
	static JTextField codeField = new JTextField();
	//登録履歴
	static JTextArea histArea = new JTextArea();
	static JScrollPane scrollpane_hist = new JScrollPane(histArea);
	//メモ
	static JTextArea memoArea = new JTextArea();
	static JScrollPane scrollpane_memo = new JScrollPane(memoArea);

	static JRadioButton rbtn1 = new JRadioButton("0x + code",true);
	static JRadioButton rbtn2 = new JRadioButton("# + code");

	//アプリ開始時のフォント(LAFのデフォルトフォント)を変数に入れておく
	static Font default_font = UIManager.getFont("TextField.font");
	/**
	 * One radio button per registered row, index 0 for row 1; it is public and static, so it is
	 * reachable from other classes without a RegistTab instance.
	 */
	public static JRadioButton[] rbtn = new JRadioButton[25];

	//言語ファイル
	static ResourceBundle locale_lang = ResourceBundle.getBundle("properties/locale");
	static ButtonGroup rbtn_grp = new ButtonGroup();
	/**
	 * These sizes are read once through ColorSampleJP.size when the class loads. The w/h pairs set
	 * preferred and minimum sizes: resi1 for the name header, resi2 for romaji, resi3 for code,
	 * resiw/resih for the copy and trash buttons, and radiow/radioh for the radio buttons.
	 */
	public static int fontresi_size = ColorSampleJP.size("fontresi");
	public static int resi1w = ColorSampleJP.size("resi1w");
	public static int resi1h = ColorSampleJP.size("resi1h");
	public static int resi2w = ColorSampleJP.size("resi2w");
	public static int resi2h = ColorSampleJP.size("resi2h");
	public static int resi3w = ColorSampleJP.size("resi3w");
	public static int resi3h = ColorSampleJP.size("resi3h");
	public static int resiw = ColorSampleJP.size("resiw");
	public static int resih = ColorSampleJP.size("resih");
	public static int radiow = ColorSampleJP.size("radiow");
	public static int radioh = ColorSampleJP.size("radioh");


	public static void main(JPanel panel){

		//GUI設定を取得
		try {
			// The GUI value is only printed to the console; if the read fails, the exception is
			// printed and the layout continues.
			String guiSize = XMLProcess.XMLParser("GUI");
			System.out.println("guiSizes[0] " + guiSize);
		} catch (IOException e1) {
			e1.printStackTrace();
		}


		GridBagLayout layout = new GridBagLayout();
	    panel.setLayout(layout);

		// One constraints object is reused for every component, and each add resets the fields it
		// needs. setConstraints stores a copy of the current values, so changing gbc afterwards
		// does not move components already added.
		GridBagConstraints gbc = new GridBagConstraints();
		//各コンポーネントが表示範囲いっぱいに広がる
	    gbc.fill = GridBagConstraints.BOTH;
	    //上下左右間隔
	    gbc.insets = new Insets(2, 5, 2, 5);

		String laf = null;

		try {
			// laf stays null if the read fails; it is used only at the end to pick the
			// column-number color.
			laf = XMLProcess.XMLParser("LAF");
		} catch (Exception e) {
			e.printStackTrace();
		}



		//ラジオボタンは一つの配列のstateが取得できる
		for(int i=0;i<rbtn.length;i++){
			// The text is the localized "label" string followed by the 1-based row number, so
			// index 0 shows that string plus "1".
			StringBuilder sb = new StringBuilder();
			sb.append(locale_lang.getString("label"));
			sb.append(String.valueOf(i+1));
			rbtn[i]= new JRadioButton(sb.toString());
			gbc.gridx=1;
			gbc.gridy=i+1;//0行目は見出し行
			gbc.gridwidth=1;
			gbc.gridheight=1;
			gbc.weightx=0;//列幅
			gbc.weighty=0;//行幅
			gbc.anchor=GridBagConstraints.WEST;//コンポーネントの基準位置
			rbtn[i].setFont(new Font(default_font.getFontName(),Font.PLAIN,fontresi_size));//フォントの設定とサイズ
			rbtn[i].setPreferredSize(new Dimension(radiow,radioh));
			rbtn[i].setMinimumSize(new Dimension(radiow,radioh));
			layout.setConstraints(rbtn[i], gbc);
			panel.add(rbtn[i]);

			// Putting every button in the shared group makes the 25 choices mutually exclusive;
			// RegistButtonAction.main gets the button with its 0-based index.
			rbtn_grp.add(rbtn[i]);
		    RegistButtonAction.main(rbtn[i], i);

		}

		//ラベル
		//ColorNameというラベルを一つだけ
		JLabel colorname = new JLabel("Color Name");
		gbc.gridx=2;
		gbc.gridy=0;
		gbc.gridwidth=1;
		gbc.gridheight=1;
		gbc.weightx=0;
		gbc.weighty=0;
		gbc.anchor=GridBagConstraints.WEST;
		colorname.setPreferredSize(new Dimension(resi1w,resi1h));
		colorname.setMinimumSize(new Dimension(resi1w,resi1h));
		colorname.setFont(new Font(default_font.getFontName(),Font.PLAIN,fontresi_size));
		layout.setConstraints(colorname, gbc);
		panel.add(colorname);


		JLabel[] nameLabel = new JLabel[25];

		//登録済みの色名を表示
		for (int i=0; i<nameLabel.length; i++) {

			StringBuilder sb = new StringBuilder();
			sb.append("name");
			sb.append(String.format("%02d", i+1));//name01-25

			// A failed read skips only this row: the exception is printed, that grid cell stays
			// empty and the loop moves on.
			try {
				String name= XMLProcess.XMLParser(sb.toString());

				nameLabel[i]= new JLabel(name);
				gbc.gridx=2;
				gbc.gridy=i+1;
				gbc.gridwidth=1;
				gbc.gridheight=1;
				gbc.weightx=0;
				gbc.weighty=0;
				gbc.anchor=GridBagConstraints.WEST;
				nameLabel[i].setFont(new Font(default_font.getFontName(),Font.PLAIN,fontresi_size));
				nameLabel[i].setMaximumSize(new Dimension(resi1w,5));
				nameLabel[i].setMinimumSize(new Dimension(resi1w,5));

				layout.setConstraints(nameLabel[i], gbc);
				panel.add(nameLabel[i]);

				} catch (Exception e) {
					e.printStackTrace();
				}


		}

		JLabel romajiname = new JLabel("Color Romaji");
		// Romaji goes in column 5, so columns 3 and 4 between name and romaji hold only the
		// column-number labels.
		gbc.gridx=5;
		gbc.gridy=0;
		gbc.gridwidth=1;
		gbc.gridheight=1;
		gbc.weightx=0;
		gbc.anchor=GridBagConstraints.WEST;
		romajiname.setPreferredSize(new Dimension(resi2w,resi2h));
		romajiname.setMinimumSize(new Dimension(resi2w,resi2h));
		romajiname.setFont(new Font(default_font.getFontName(),Font.PLAIN,fontresi_size));
		layout.setConstraints(romajiname, gbc);
		panel.add(romajiname);

		JLabel[] romajiLabel = new JLabel[25];
		for (int i=0; i<romajiLabel.length; i++) {

			StringBuilder sb = new StringBuilder();
			sb.append("romaji");
			sb.append(String.format("%02d", i+1));//romaji01-25

			try {
				String romaji= XMLProcess.XMLParser(sb.toString());

				romajiLabel[i]= new JLabel(romaji);
				gbc.gridx=5;
				gbc.gridy=i+1;
				gbc.gridwidth=1;
				gbc.gridheight=1;
				gbc.weightx=0;
				gbc.weighty=0;
				gbc.anchor=GridBagConstraints.WEST;

				romajiLabel[i].setFont(new Font(default_font.getFontName(),Font.PLAIN,fontresi_size));
				romajiLabel[i].setMaximumSize(new Dimension(resi2w,5));
				romajiLabel[i].setMinimumSize(new Dimension(resi2w,5));

				layout.setConstraints(romajiLabel[i], gbc);
				panel.add(romajiLabel[i]);

				} catch (Exception e) {
					e.printStackTrace();
				}


		}

		JLabel hexcolorcode = new JLabel("Color Code");

		gbc.gridx=8;
		gbc.gridy=0;
		gbc.gridwidth=1;
		gbc.gridheight=1;
		gbc.weightx=0;
		gbc.anchor=GridBagConstraints.WEST;

		hexcolorcode.setPreferredSize(new Dimension(resi3w,resi3h));
		hexcolorcode.setMinimumSize(new Dimension(resi3w,resi3h));
		hexcolorcode.setFont(new Font(default_font.getFontName(),Font.PLAIN,fontresi_size));
		layout.setConstraints(hexcolorcode, gbc);
		panel.add(hexcolorcode);


		//色コード
		JTextField[] codeField = new JTextField[25];
		for (int i=0; i<codeField.length; i++) {
			StringBuilder sb = new StringBuilder();
			sb.append("code");
			sb.append(String.format("%02d", i+1));//code01-25
			try {
				String code= XMLProcess.XMLParser(sb.toString());
				codeField[i] = new JTextField(code);
				gbc.gridx=8;
				gbc.gridy=i+1;
				gbc.gridwidth=1;
				gbc.gridheight=1;
				gbc.weightx=0;
				gbc.weighty=0;
				gbc.anchor=GridBagConstraints.WEST;

				//テキストフィールドに登録色を背景色として持たせる
				if(code.contains("RGBA")){
					code = code.replace("RGBA", "");
					code = code.replace("(", "");
					code = code.replace(")", "");
					code = code.replace(" ", "");
					String[] color = code.split(",");
					int r= Integer.valueOf(color[0]);
					int g= Integer.valueOf(color[1]);
					int b= Integer.valueOf(color[2]);
					int alpha = Integer.valueOf(color[3]);

					fieldForegroundColor(codeField[i],r,g,b);

					// The Color constructor throws IllegalArgumentException for a value outside
					// 0–255; the catch below then leaves this row without a code field on the
					// panel.
					codeField[i].setBackground(new Color(r,g,b,alpha));//4引数

					codeField[i].setFont(new Font(default_font.getFontName(),Font.PLAIN,fontresi_size));
					codeField[i].setEditable(false);
					//レイアウトしておかないとテキストフィールドながれる
					layout.setConstraints(codeField[i], gbc);
					panel.add(codeField[i]);

				}
				else if(code.contains("RGB")){
					// The same stripping without alpha turns "RGB(0, 128, 255)" into "0,128,255".
					code = code.replace("RGB", "");
					code = code.replace("(", "");
					code = code.replace(")", "");
					code = code.replace(" ", "");

					String[] color = code.split(",");
					int r= Integer.valueOf(color[0]);
					int g= Integer.valueOf(color[1]);
					int b= Integer.valueOf(color[2]);

					//テキストボックスの文字色を見やすいように変更
					fieldForegroundColor(codeField[i],r,g,b);

					codeField[i].setBackground(new Color(r,g,b));//3引数

					codeField[i].setFont(new Font(default_font.getFontName(),Font.PLAIN,fontresi_size));
					codeField[i].setEditable(false);
					//レイアウトしておかないとテキストフィールドながれる
					layout.setConstraints(codeField[i], gbc);
					panel.add(codeField[i]);
				}
				//接頭辞なしの16進数:6桁ならRGB、8桁なら末尾2桁がalpha
				else if(!code.contains("0x") && !code.contains("#")){

					// Color.decode reads a string without a 0x or # prefix as decimal, so "0x" is
					// added. For example, "ff8800" decodes to r=255, g=136, b=0.
					if (code.length()==6){
						Color background_color = Color.decode("0x" + code);
						int r= background_color.getRed();
						int g= background_color.getGreen();
						int b= background_color.getBlue();

						//テキストボックスの文字色を見やすいように変更
						fieldForegroundColor(codeField[i],r,g,b);

						codeField[i].setBackground(new Color(r,g,b));//3引数

						codeField[i].setFont(new Font(default_font.getFontName(),Font.PLAIN,fontresi_size));
						codeField[i].setEditable(false);
						//レイアウトしておかないとテキストフィールドながれる
						layout.setConstraints(codeField[i], gbc);
						panel.add(codeField[i]);

					}else if (code.length()==8){

						// Cutting the last two characters leaves the RGB part: "ff880080" gives
						// "ff8800", and the cut "80" parsed as hex gives alpha 128.
						StringBuilder sb3 = new StringBuilder();
						sb3.append(code);
						sb3.setLength(code.length() - 2);
						String color_code = sb3.toString();

						Integer alphavalue = Integer.parseInt(code.substring(code.length()-2),16) ;
						Color background_color = Color.decode("#" +color_code);
						int r= background_color.getRed();
						int g= background_color.getGreen();
						int b= background_color.getBlue();

						//テキストボックスの文字色を見やすいように変更
						fieldForegroundColor(codeField[i],r,g,b);

						codeField[i].setBackground(new Color(r,g,b,alphavalue));//4引数

						codeField[i].setFont(new Font(default_font.getFontName(),Font.PLAIN,fontresi_size));
						codeField[i].setEditable(false);
						//レイアウトしておかないとテキストフィールドながれる
						layout.setConstraints(codeField[i], gbc);
						panel.add(codeField[i]);

					}

				} else if(code.length()!=7 && code.length()!=8){

						//0x/#付きでalphaを含む場合は末尾2桁がalpha
						StringBuilder sb2 = new StringBuilder();
						// Prefixed codes of length 7 ("#rrggbb") or 8 ("0xrrggbb") are plain RGB
						// and go to the last branch. Any other length is read as ending in a
						// two-digit alpha: "#ff880080" splits into "#ff8800" and 0x80 = 128, and
						// "0xff880080" splits the same way.
						sb2.append(code);
						sb2.setLength(code.length() - 2);
						String color_code = sb2.toString();

						Integer alphavalue = Integer.parseInt(code.substring(code.length()-2),16) ;
						Color background_color = Color.decode(color_code);
						int r= background_color.getRed();
						int g= background_color.getGreen();
						int b= background_color.getBlue();

						//テキストボックスの文字色を見やすいように変更
						fieldForegroundColor(codeField[i],r,g,b);

						codeField[i].setBackground(new Color(r,g,b,alphavalue));//4引数

						codeField[i].setFont(new Font(default_font.getFontName(),Font.PLAIN,fontresi_size));
						codeField[i].setEditable(false);
						//レイアウトしておかないとテキストフィールドながれる
						layout.setConstraints(codeField[i], gbc);
						panel.add(codeField[i]);


				} else {

						//0x/#付きの6桁はそのままRGB
						Color background_color = Color.decode(code);
						int r= background_color.getRed();
						int g= background_color.getGreen();
						int b= background_color.getBlue();

						//テキストボックスの文字色を見やすいように変更
						fieldForegroundColor(codeField[i],r,g,b);

						codeField[i].setBackground(new Color(r,g,b));//3引数

						codeField[i].setFont(new Font(default_font.getFontName(),Font.PLAIN,fontresi_size));
						codeField[i].setEditable(false);
						//レイアウトしておかないとテキストフィールドながれる
						layout.setConstraints(codeField[i], gbc);
						panel.add(codeField[i]);

				}

				} catch (Exception e) {
					// A read or parse error lands here before panel.add, so the exception is
					// printed and that row shows no code field.
					e.printStackTrace();
				}

		}

		//コピーボタン
		JButton[] copyButton = new JButton[25];
		for (int i=0; i<copyButton.length; i++) {
			// The icon is loaded through the panel class's class loader, once for each of the 25
			// buttons.
			ClassLoader loader = panel.getClass().getClassLoader();
			ImageIcon originalImg = new ImageIcon(loader.getResource("images/copy.png"));
			copyButton[i]= new JButton(originalImg);
			copyButton[i].setPreferredSize(new Dimension(resiw,resih));
			copyButton[i].setMinimumSize(new Dimension(resiw,resih));
			gbc.gridx=10;
			gbc.gridy=i+1;
			gbc.gridwidth=1;
			gbc.gridheight=1;
			gbc.weightx=0;
			gbc.weighty=0;
			gbc.anchor=GridBagConstraints.WEST;
			layout.setConstraints(copyButton[i], gbc);
			copyButton[i].setMaximumSize(new Dimension(2,2));
			panel.add(copyButton[i]);

			//クリップボードオブジェクトを取得する
		    final int num = i;
			// The anonymous listener can only use final locals, so it captures num, a final copy
			// of i; the clipboard is fetched once per button while the row is built.
			final Clipboard clipboard =
		        Toolkit.getDefaultToolkit().getSystemClipboard();
			copyButton[num].addActionListener(new ActionListener(){
			       public void actionPerformed(ActionEvent ae){
			           if(ae.getSource()== copyButton[num]){
			        	   // rbtna is cleared first; the alpha step below then clicks either rbtna
			        	   // or showButton, depending on the code.
			        	   PanelMake.rbtna.setSelected(false);

							//copyボタン番目のキーを得る
							String name ="name" + String.format("%02d", num+1);
							String romaji ="romaji" + String.format("%02d", num+1);
							String code ="code" + String.format("%02d", num+1);

							try {

								// The keys are read again at click time, so the copy reflects the
								// XML at that moment, not the labels built at startup. Only the
								// code text goes to the clipboard; name and romaji go only to
								// PanelMake.
								String copyName= XMLProcess.XMLParser(name);
								String copyRomaji= XMLProcess.XMLParser(romaji);
								String copyCodeName= XMLProcess.XMLParser(code);
								//テキストをStringSelectionオブジェクトに変換する
					            StringSelection ss = new StringSelection(copyCodeName);
					            clipboard.setContents(ss,null);
					            PanelMake.nameset(copyName);
					            PanelMake.nameset2(copyRomaji);
					            PanelMake.codeset(copyCodeName);

								} catch (Exception e) {
									e.printStackTrace();
								}

							//色コードに対応する色見本表示処理
							try {
								// This step has its own try, so a failure in the copy step above
								// does not skip the color preview.
								String copyCodeColor= XMLProcess.XMLParser(code);
									if(!copyCodeColor.contains("0x") && !copyCodeColor.contains("#")){
										if(copyCodeColor.contains("RGBA")){
											//RGBAの場合は10進数のalpha値から透明度何%かを逆算し
											//透明度のスライダーの値を選ぶ
											copyCodeColor = copyCodeColor.replace("RGBA", "");
											copyCodeColor = copyCodeColor.replace("(", "");
											copyCodeColor = copyCodeColor.replace(")", "");
											copyCodeColor = copyCodeColor.replace(" ", "");
											String[] color_code = copyCodeColor.split(",");
											int r= Integer.valueOf(color_code[0]);
											int g= Integer.valueOf(color_code[1]);
											int b= Integer.valueOf(color_code[2]);
								            Integer alphacode = Integer.valueOf(color_code[3]);
								            // Alpha 128 gives 128/255 ≈ 0.502, shown as "0.50"
								            // with slider value 50; alpha 255 gives "1.00" and
								            // 100.
								            Double percent = (double)alphacode/255;
								            String rtpercent = String.format("%.2f", percent);
								            int value = (int)Math.round(100 * percent);
								            PanelMake.alphaset(rtpercent);
								            PanelMake.slider.setValue(value);
								            // doClick(10) presses the button for 10 ms and fires
								            // its action listeners as a user click would.
								            PanelMake.rbtna.doClick(10);
											PanelMake.lbl_color.repaint();

										}else if(copyCodeColor.contains("RGB")){
											//alphaなしなのでshowButtonだけ選ぶ
											PanelMake.rbtna.setSelected(false);
								            PanelMake.alphaset("1");
								            PanelMake.showButton.doClick(10);
								            PanelMake.lbl_color.setOpaque(true);//背景色を表示するために必要
								            PanelMake.lbl_color.repaint();

										}else if(copyCodeColor.length()==8){
											//接頭辞なしの8桁は末尾2桁のalpha値から透明度のスライダーの値を選ぶ
								            Double percent = (double)Integer.parseInt(copyCodeColor.substring(6),16)/255;
								            PanelMake.alphaset(String.format("%.2f", percent));
								            PanelMake.slider.setValue((int)Math.round(100 * percent));
								            PanelMake.rbtna.doClick(10);
										}else{
											//接頭辞なしの6桁はalphaなしなのでshowButtonだけ選ぶ
								            PanelMake.alphaset("1");
								            PanelMake.showButton.doClick(10);
										}
									}else if(copyCodeColor.length()!=7 && copyCodeColor.length()!=8){
										//0x/#付きでalphaを含む場合は末尾2桁のalpha値から
										//透明度何%かを逆算し、透明度のスライダーの値を選ぶ
										StringBuilder sb2 = new StringBuilder();
										// The lengths split as in the grid above, so a prefixed 7-
										// or 8-character code never reaches here. Decoding the RGB
										// part first means a malformed code throws before any
										// PanelMake value changes; "#ff8800ff" gives alpha 255,
										// "1.00" and slider 100.
										sb2.append(copyCodeColor);
										sb2.setLength(copyCodeColor.length() - 2);
										String color_code = sb2.toString();
							            Color alphacolor = Color.decode(color_code);
							            Integer alphacode = Integer.parseInt(copyCodeColor.substring(copyCodeColor.length()-2),16) ;
							            Double percent = (double)alphacode/255;
							            String rtpercent = String.format("%.2f", percent);

							            int value = (int)Math.round(100 * percent);
							            PanelMake.alphaset(rtpercent);
							            PanelMake.slider.setValue(value);
							            PanelMake.rbtna.doClick(10);

							            PanelMake.lbl_color.repaint();
									}else{
										// Prefixed 7- or 8-character codes have no alpha, so
										// opacity is set to "1" and the showButton path is used.
										PanelMake.alphaset("1");
							            PanelMake.showButton.doClick(10);
										PanelMake.lbl_color.setOpaque(true);//背景色を表示するために必要

										PanelMake.lbl_color.repaint();
									}
							} catch (Exception e) {
								e.printStackTrace();
							}


							}
			       		}
		    		});

			}

		//削除ボタン
		JButton[] trushButton = new JButton[25];
		for (int i=0; i<trushButton.length; i++) {
			ClassLoader loader = panel.getClass().getClassLoader();
			ImageIcon originalImg = new ImageIcon(loader.getResource("images/trash.png"));
			trushButton[i]= new JButton(originalImg);
			trushButton[i].setPreferredSize(new Dimension(resiw,resih));
			trushButton[i].setMinimumSize(new Dimension(resiw,resih));

			gbc.gridx=11;
			gbc.gridy=i+1;
			gbc.gridwidth=1;
			gbc.gridheight=1;
			gbc.weightx=0;
			gbc.weighty=0;
			gbc.anchor=GridBagConstraints.WEST;
			layout.setConstraints(trushButton[i], gbc);
			panel.add(trushButton[i]);

		    // TrushButtonAction.main gets the button with its 0-based row index, the same index as
		    // rbtn for that row.
		    TrushButtonAction.main(trushButton[i], i);

			}


		//列番号の目立たないラベル
		JLabel[] columnLabel = new JLabel[13];
		for (int i=0; i<columnLabel.length; i++) {
			// The numbers 0–12 in row 26 put a component in every grid column, including 0, 3, 4,
			// 6, 7, 9 and 12, which hold no row data. Those columns take their width from these
			// tiny labels.
			columnLabel[i]= new JLabel(String.valueOf(i));
			gbc.gridx=i;
			gbc.gridy=26;//最後の行に表示させたい
			gbc.gridwidth=1;
			gbc.gridheight=1;
			gbc.weightx=0;
			gbc.weighty=0;
			gbc.anchor=GridBagConstraints.WEST;
			// A motif LAF gets 0xadb2c3 and any other gets 0xeeeeee; both are pale, so the numbers
			// stay faint.
			if(laf.contains("motif")){
				columnLabel[i].setForeground(new Color(0xadb2c3));
			}else{
				columnLabel[i].setForeground(new Color(0xeeeeee));
			}

			columnLabel[i].setFont(new Font(default_font.getFontName(),Font.PLAIN,5));

			layout.setConstraints(columnLabel[i], gbc);
			panel.add(columnLabel[i]);

			}



		}

	/**
	 * Picks a gray text color from the brightness sum r+g+b (0–765): below 315 gives light gray
	 * 0xd3d3d3, below 510 gives mid gray 0xa9a9a9, and anything else gives dim gray 0x696969, so
	 * darker backgrounds get lighter text. For example, 255,136,0 sums to 391, giving 0xa9a9a9.
	 * Alpha is not considered.
	 */
	static void fieldForegroundColor(JTextField fld ,int r ,int g ,int b){

		//テキストボックスの文字色を見やすいように変更(r+g+bは0-765)
		if((r+g+b)<315){
			fld.setForeground(new Color(0xd3d3d3));
		}else if((r+g+b)<510){
			fld.setForeground(new Color(0xa9a9a9));
		}else{
			fld.setForeground(new Color(0x696969));//dimgray
		}

	}
}
