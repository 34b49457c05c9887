/*
 * Handles the adjust button: the current code is parsed into a Color and opened in a modal
 * colour-chooser dialog. If the user confirms, the result is written back as an RGBA code, and
 * HSV, HSL and CMYK forms are pushed to the history. strToColor accepts RGBA(...), RGB(...),
 * prefixed hex and bare hex, each with an optional trailing alpha pair. showDialog returns four -1
 * values unless OK was pressed, and main uses that to tell a cancel from a choice. ColorTracker
 * reads the chooser's colour at the moment OK fires.
 */
package btn_action;

import base.PanelMake;

import java.awt.Color;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.colorchooser.AbstractColorChooserPanel;

public class AdjustButtonAction {

	/**
	 * Dereferences PanelMake.adjButton, so it must run after that button exists. Each call adds
	 * one more listener.
	 */
	public static void main() {

		//*----調整ボタン(adjButton)----*
		base.PanelMake.adjButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == base.PanelMake.adjButton) {
					//現在のコードを取得
					String color = base.PanelMake.codeField.getText();

					try {
						//プロパティを使う準備
						ResourceBundle locale_lang = ResourceBundle.getBundle("properties/locale");
						//RGBへ
						Color col = strToColor(color);
						//調整ボタン押下
						int[] colors = showDialog(base.PanelMake.rightpane, locale_lang.getString("clr_adj"), col);

						int r_set = colors[0];
						int g_set = colors[1];
						int b_set = colors[2];
						int a_set = colors[3];

						// All four -1 can only come from the initial array in showDialog, because
						// a confirmed colour has components in 0..255.
						if (r_set == -1 && g_set == -1 && b_set == -1 && a_set == -1) {
							//キャンセル:なにもしない
						}else {
							//RGB書き換え
							base.PanelMake.codeset(String.format("RGBA(%d,%d,%d,%d)", r_set, g_set, b_set, a_set));

							//HSV
							BigDecimal[] array = FormatConverter.RGBtoHSV(colors[0], colors[1], colors[2]);
							BigDecimal H = array[0];
							BigDecimal S = array[1];
							BigDecimal V = array[2];
							String hsv = "HSV("+ H.setScale(0 , RoundingMode.DOWN) +", "+ S.setScale(0 , RoundingMode.DOWN) +", "+ V.setScale(0 , RoundingMode.DOWN) +")";

							//HSL
							float[] hsl = FormatConverter.RGBtoHSL(colors[0], colors[1], colors[2]);
							int hue = (int)Math.floor(hsl[0]);
							int saturation = (int)Math.floor(hsl[1]);
							int lightness = (int)Math.floor(hsl[2]);

							String sHsl = "HSL("+ hue +", "+ saturation +", "+ lightness +")";

							//CMYK
							float[] cmykcolor = FormatConverter.RGBtoCMYK(colors[0], colors[1], colors[2]);
							// Alpha as a fraction: 128/255 is 0.50196, which prints as "0.50".
							float f = colors[3] / 255.0f;

							// Rounded to the nearest integer. For black, RGBtoCMYK yields NaN for
							// C, M and Y, and Math.round turns NaN into 0.
							int C = Math.round(cmykcolor[0]);
							int M = Math.round(cmykcolor[1]);
							int Y = Math.round(cmykcolor[2]);
							int K = Math.round(cmykcolor[3]);

							String sCmyk = "CMYK(" + C + ", " + M + ", " + Y + ", " + K + ")";
							String sAlpha = String.format("%.2f", f);

							// The alpha radio button is selected and its text set before rbtn4 is
							// clicked. Then the three derived forms are added to the history in
							// order HSV, HSL, CMYK.
							base.PanelMake.rbtna.setSelected(true);
							base.PanelMake.alphaset(sAlpha);
							base.PanelMake.rbtn4.doClick(10);
							base.PanelMake.histset(hsv);
							base.PanelMake.histset(sHsl);
							base.PanelMake.histset(sCmyk);
						}
					}catch(IndexOutOfBoundsException | IllegalArgumentException se) {
						JLabel label=new JLabel("Code is invalid");
						JOptionPane.showMessageDialog(base.PanelMake.rightpane, label, "ATTENTION",JOptionPane.WARNING_MESSAGE);
					}
				}
			}
		});
	}

	/**
	 * カラーカスタムダイアログ
	 * @param c
	 * @param title
	 * @param initialColor
	 * @return RGBA
	 * @throws java.awt.HeadlessException
	 */
	static int[] showDialog(JComponent c, String title, Color initialColor) throws HeadlessException {
		try {
			// Failure is only printed, and the dialog still opens under whichever look and feel is
			// in effect.
			UIManager.setLookAndFeel("com.apple.laf.AquaLookAndFeel");
		}catch(Exception e) {
			e.printStackTrace();
		}
		//OKが押されなければ-1のまま
		final int colorcase[] = {-1, -1, -1, -1};
		JColorChooser chooser = new JColorChooser(initialColor != null ? initialColor : Color.white);
		String hsvName = UIManager.getString("ColorChooser.hsvNameText");
		String hslName = UIManager.getString("ColorChooser.hslNameText");
		String rgbName = UIManager.getString("ColorChooser.rgbNameText");
		String cmykName = UIManager.getString("ColorChooser.cmykNameText");
		// Any chooser panel whose display name is not one of these four UIManager strings is
		// removed.
		List<String> targetTabNames = Arrays.asList(hsvName, hslName, rgbName, cmykName);

		AbstractColorChooserPanel[] panels = chooser.getChooserPanels();
		for (AbstractColorChooserPanel panel : panels) {
			if (!targetTabNames.contains(panel.getDisplayName())){
				chooser.removeChooserPanel(panel);
			}
		}

		final ColorTracker tracker = new ColorTracker(chooser, initialColor);

		JDialog dialog = JColorChooser.createDialog(
			c,
			title,
			true, // modal
			chooser,
			new ActionListener() {//OK
				public void actionPerformed(ActionEvent e) {
					// The listener cannot reassign a local, so it copies into the final array
					// instead.
					int[] chosen = tracker.getColor();
					colorcase[0] = chosen[0];
					colorcase[1] = chosen[1];
					colorcase[2] = chosen[2];
					colorcase[3] = chosen[3];
				}
			},
			new ActionListener() {//Cancel
				public void actionPerformed(ActionEvent e) {
				}
			});

		dialog.setResizable(false);
		// The dialog is modal, so setVisible blocks here until OK or Cancel closes it. The OK
		// listener has run by the time colorcase is returned.
		dialog.setVisible(true);

		return colorcase;
	}

	static class ColorTracker implements Serializable {
		JColorChooser chooser;
		Color color;
		int red;
		int green;
		int blue;
		int alpha;
		int colors[];

		ColorTracker(JColorChooser chooser, Color c) {
			this.chooser = chooser;
			this.color = c;
		}

		/**
		 * Reads the chooser's colour at call time, so it reflects the last edit before OK. A new
		 * array is built on every call.
		 */
		int[] getColor() {
			color = chooser.getColor();

			colors = new int[4];
			colors[0] = color.getRed();
			colors[1] = color.getGreen();
			colors[2] = color.getBlue();
			colors[3] = color.getAlpha();

			return colors;
		}

		/**
		 * Uses the colour passed to the constructor, or the one from the last getColor call, since
		 * getColor overwrites color.
		 */
		int[] getInitial() {
			colors = new int[4];
			colors[0] = color.getRed();
			colors[1] = color.getGreen();
			colors[2] = color.getBlue();
			colors[3] = color.getAlpha();

			return colors;
		}
	}

	/**
	 * 色コードをRGB変換
	 * @param hexColor
	 * @return RGB
	 */
	static Color strToColor(String hexColor) {
		Color col = null;
		Color decoded = null;
		Integer alpha = null;

		// Checked before "RGB" because every RGBA string also contains "RGB".
		if(hexColor.contains("RGBA")){
			//RGBA型の場合
			String hexColor2 = hexColor.replace("RGBA", "");
			hexColor2 = hexColor2.replace("(", "");
			hexColor2 = hexColor2.replace(")", "");
			hexColor2 = hexColor2.replace(" ", "");
			String colors[] = hexColor2.split(",");
			int r = Integer.valueOf(colors[0]);
			int g = Integer.valueOf(colors[1]);
			int b = Integer.valueOf(colors[2]);
			int a = Integer.valueOf(colors[3]);
			col = new Color(r, g, b, a);
		}else if(hexColor.contains("RGB")) {
			//RGB型の場合
			String hexColor2 = hexColor.replace("RGB", "");
			hexColor2 = hexColor2.replace("(", "");
			hexColor2 = hexColor2.replace(")", "");
			hexColor2 = hexColor2.replace(" ", "");
			String colors[] = hexColor2.split(",");
			int r = Integer.valueOf(colors[0]);
			int g = Integer.valueOf(colors[1]);
			int b = Integer.valueOf(colors[2]);
			col = new Color(r, g, b);
		}else if(hexColor.contains("0x") || hexColor.contains("#")) {
			//値に0x/#を含む場合
			if ((hexColor.length()!=7 && hexColor.length()!=8)) {
				//透明度付き16進数の場合
				StringBuilder buf = new StringBuilder();
	            buf.append(hexColor);
	            buf.setLength(hexColor.length() - 2);
	            String strcolor = buf.toString(); //カラーコード文字列
	            alpha = Integer.parseInt(hexColor.substring(hexColor.length() - 2), 16); //アルファ値
	            decoded = Color.decode(strcolor);
	            int r = decoded.getRed();
	            int g = decoded.getGreen();
	            int b = decoded.getBlue();
	            col = new Color(r, g, b, alpha);
			}else {
				//アルファ値なし
				col = Color.decode(hexColor);
				int r = col.getRed();
				int g = col.getGreen();
				int b = col.getBlue();
				col = new Color(r, g, b);
			}
		}else {
			// Bare hex: exactly 6 characters has no alpha. Otherwise the last two characters are
			// alpha, for example "FF000080" gives "#FF0000" with alpha 128.
			if(hexColor.length() == 6) {
				//アルファ値なし
				decoded = Color.decode("0x"+hexColor);
				int r = decoded.getRed();
				int g = decoded.getGreen();
				int b = decoded.getBlue();
				col = new Color(r, g, b);
			}else { //透明度付き16進数の場合
				StringBuilder buf = new StringBuilder();
	            buf.append(hexColor);
	            buf.setLength(hexColor.length() - 2);
	            String strcolor = buf.toString(); //カラーコード文字列
	            alpha = Integer.parseInt(hexColor.substring(hexColor.length() - 2), 16); //アルファ値
	            decoded = Color.decode("#"+strcolor);
	            int r = decoded.getRed();
	            int g = decoded.getGreen();
	            int b = decoded.getBlue();
	            col = new Color(r, g, b, alpha);
			}
		}

		return col;
	}

}
