/*
 * Builds grids of colour-swatch buttons and wires each button so that a click fills the shared
 * PanelMake display with that colour's names and code. Normal and Unique share one flow. Each
 * creates one button per entry, lays the buttons out column by column in a GridBagLayout, paints
 * each background from its code and registers a listener. In Normal the text colour depends on the
 * colour's brightness, while Unique always uses one grey. The listener reads PanelMake's
 * radio-button state at click time, so the code format follows the selection made when the button
 * is pressed, not when it was built.
 */
package base;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class TabMake {

	/**
	 * Read once when the class initialises, through ColorSampleJP.size with these keys. Pair 1 is
	 * the preferred size when size is 1, pair 2 the preferred size otherwise, pair 3 the minimum
	 * size when size is 1, and pair 4 the minimum size otherwise.
	 */
	public static int size1w = ColorSampleJP.size("tab1w");
	public static int size1h = ColorSampleJP.size("tab1h");
	public static int size2w = ColorSampleJP.size("tab2w");
	public static int size2h = ColorSampleJP.size("tab2h");
	public static int size3w = ColorSampleJP.size("tab3w");
	public static int size3h = ColorSampleJP.size("tab3h");
	public static int size4w = ColorSampleJP.size("tab4w");
	public static int size4h = ColorSampleJP.size("tab4h");

	/**
	 * 一般的な色見本
	 * @param pane 表示場所
	 * @param wDim 横ボタン数
	 * @param hDim 縦ボタン数
	 * @param codes 色リスト
	 * @param colors 色名称（英語）リスト
	 * @param colors2 色名称（日本語）リスト
	 */
	static void Normal(JPanel pane, int wDim, int hDim, String[] codes, String[] colors, String[] colors2, int size) {
		GridBagLayout gbl = new GridBagLayout();
		pane.setLayout(gbl);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;

		// codes, colors and colors2 must each hold at least wDim*hDim entries. Entries past that
		// are ignored, and fewer make the array reads throw ArrayIndexOutOfBoundsException.
		JButton colbtn[] = new JButton[wDim*hDim];
		for (int i = 0; i < colbtn.length; i++) {
			colbtn[i] = new JButton(colors[i]);
			colbtn[i].setFont(new Font(ColorSampleJP.default_font.getFontName(), Font.PLAIN, 10));
			String tooltip = String.format("<html><div style='background-color: #FFFAF0;'>%s<br/>%s</div></html>", colors[i], codes[i]);
			colbtn[i].setToolTipText(tooltip);
			if (size == 1) {
				colbtn[i].setPreferredSize(new Dimension(size1w, size1h));
			}else {
				colbtn[i].setPreferredSize(new Dimension(size2w, size2h));
			}
		}
		int num = 0;

		// Fills column by column: the inner loop walks down one column before x moves right. With
		// hDim 3, entry 4 lands at gridx 1, gridy 1.
		for (int x = 0; x < wDim; x++) {
			for (int y = 0; y < hDim; y++) {

				gbc.gridx = x;
				gbc.gridy = y;
				gbc.gridwidth = 1;
				gbc.gridheight = 1;

				// Each code must be accepted by Color.decode, for example "0x808080". A malformed
				// code throws NumberFormatException here, part-way through filling the pane.
				Color col = Color.decode(codes[num]);
				int r = col.getRed();
				int g = col.getGreen();
				int b = col.getBlue();

				colbtn[num].setBackground(new Color(r, g, b));

				// Text colour is picked from the sum r+g+b, with thresholds that differ per size
				// value. Sizes 2 and 4 use identical thresholds.
				if (size == 1) {
					colbtn[num].setMinimumSize(new Dimension(size3w, size3h));
					// Example for size 1 with 0x808080: g is 128, so neither green test applies.
					// The sum is 384, which is below 487, so the text becomes the light 245 grey.
					if(g > 200 && (r+g+b < 486)) {
						colbtn[num].setForeground(new Color(128, 128, 128));
					}else if(g > 180 && (r+g+b < 480)) {
						colbtn[num].setForeground(new Color(128, 128, 128));
					}else if(r+g+b < 487) {
						colbtn[num].setForeground(new Color(245, 245, 245));
					}else if(r+g+b < 510) {
						colbtn[num].setForeground(new Color(128, 128, 128));
					}else {
						colbtn[num].setForeground(new Color(105, 105, 105));
					}
				}else if (size == 2) {
					colbtn[num].setMinimumSize(new Dimension(size4w, size4h));
					if(r+g+b < 560) {
						colbtn[num].setForeground(new Color(245, 245, 245));
					}else if(r+g+b < 650) {
						colbtn[num].setForeground(new Color(128, 128, 128));
					}else {
						colbtn[num].setForeground(new Color(105, 105, 105));
					}
				}else if (size == 3) {
					colbtn[num].setMinimumSize(new Dimension(size4w, size4h));
					if(r+g+b < 472) {
						colbtn[num].setForeground(new Color(245, 245, 245));
					}else if(r+g+b < 510) {
						colbtn[num].setForeground(new Color(128, 128, 128));
					}else {
						colbtn[num].setForeground(new Color(105, 105, 105));
					}
				}else if (size == 4) {
					colbtn[num].setMinimumSize(new Dimension(size4w, size4h));
					if(r+g+b < 560) {
						colbtn[num].setForeground(new Color(245, 245, 245));
					}else if(r+g+b < 650) {
						colbtn[num].setForeground(new Color(128, 128, 128));
					}else {
						colbtn[num].setForeground(new Color(105, 105, 105));
					}
				}else {
					colbtn[num].setMinimumSize(new Dimension(size4w, size4h));
					if(r+g+b < 592) {
						colbtn[num].setForeground(new Color(245, 245, 245));
					}else if(r+g+b < 650) {
						colbtn[num].setForeground(new Color(128, 128, 128));
					}else {
						colbtn[num].setForeground(new Color(105, 105, 105));
					}
				}

				// Opaque so that the background set above is actually filled in behind the label.
				colbtn[num].setOpaque(true);
				gbl.setConstraints(colbtn[num], gbc);
				// x*hDim + y equals num at this point, so this adds the same button that was just
				// constrained.
				pane.add(colbtn[x*hDim + y]);

				final String color = colors[num];
				final String color2 = colors2[num];
				final String code = codes[num];
				// The anonymous listener captures these finals and the effectively final r, g and
				// b of this iteration, so each button keeps its own values.
				colbtn[num].addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						PanelMake.nameset(color);
						PanelMake.nameset2(color2);
						// Names and alpha are reset and the sliders are updated before the code is
						// written, so the show click below sees a complete, opaque colour.
						PanelMake.alphaset("1.0");
						PanelMake.sliderset();

						//ラジオボタンの値を取得
						int rbtnnum = PanelMake.rbtnNumGet();

						// Example for code "0x808080": format 1 keeps "0x808080", format 2 gives
						// "#808080", format 3 gives "808080", and any other value gives
						// "RGB(128,128,128)".
						if (rbtnnum == 1) {
							PanelMake.codeset(code);
						}else if (rbtnnum == 2) {
							PanelMake.codeset(code.replace("0x", "#"));
						}else if (rbtnnum == 3) {
							PanelMake.codeset(code.replace("0x", ""));
						}else {
							PanelMake.codeset("RGB("+r+","+g+","+b+")");
						}
						// doClick(10) presses the show button for 10 ms and fires its action
						// listeners, which is what refreshes the display.
						PanelMake.showButton.doClick(10); //確認ボタンを推す
					}
				});

				num++;

			}
		}
	}

	/**
	 * 1色のみの色見本
	 * @param pane 表示場所
	 * @param wDim 横ボタン数
	 * @param hDim 縦ボタン数
	 * @param codes 1色コードリスト
	 * @param colors 1色名称リスト（英語）
	 * @param colors2 1色名称リスト（日本語）
	 */
	static void Unique(JPanel pane, int wDim, int hDim, String[] codes, String[] colors, String[] colors2, int size) {
		GridBagLayout gbl = new GridBagLayout();
		pane.setLayout(gbl);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;

		JButton colbtn[] = new JButton[wDim*hDim];
		for (int i = 0; i < colbtn.length; i++) {
			colbtn[i] = new JButton(colors[i]);
			colbtn[i].setFont(new Font(ColorSampleJP.default_font.getFontName(), Font.PLAIN, 10));
			String tooltip = String.format("<html><div style='background-color: #FFFAF0;'>%s<br/>%s</div></html>", colors[i], codes[i]);
			colbtn[i].setToolTipText(tooltip);
			if (size == 1) {
				colbtn[i].setPreferredSize(new Dimension(size1w, size1h));
			}else {
				colbtn[i].setPreferredSize(new Dimension(size2w, size2h));
			}
		}
		int num = 0;

		for (int x = 0; x < wDim; x++) {
			for (int y = 0; y < hDim; y++) {

				gbc.gridx = x;
				gbc.gridy = y;
				gbc.gridwidth = 1;
				gbc.gridheight = 1;

				Color col = Color.decode(codes[num]);
				int r = col.getRed();
				int g = col.getGreen();
				int b = col.getBlue();

				colbtn[num].setBackground(new Color(r, g, b));

				// Every branch sets the same 105 grey text. Only the minimum size differs, with
				// size 1 using pair 3 and all others using pair 4.
				if (size == 1) {
					colbtn[num].setMinimumSize(new Dimension(size3w, size3h));
					colbtn[num].setForeground(new Color(105, 105, 105));

				}else if (size == 2) {
					colbtn[num].setMinimumSize(new Dimension(size4w, size4h));
					colbtn[num].setForeground(new Color(105, 105, 105));
				}else if (size == 3) {
					colbtn[num].setMinimumSize(new Dimension(size4w, size4h));
					colbtn[num].setForeground(new Color(105, 105, 105));
				}else if (size == 4) {
					colbtn[num].setMinimumSize(new Dimension(size4w, size4h));
					colbtn[num].setForeground(new Color(105, 105, 105));
				}else {
					colbtn[num].setMinimumSize(new Dimension(size4w, size4h));
					colbtn[num].setForeground(new Color(105, 105, 105));

				}

				colbtn[num].setOpaque(true);
				gbl.setConstraints(colbtn[num], gbc);
				// As in Normal, the index x*hDim + y equals num here.
				pane.add(colbtn[x*hDim + y]);

				final String color = colors[num];
				final String color2 = colors2[num];
				final String code = codes[num];
				colbtn[num].addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						PanelMake.nameset(color);
						PanelMake.nameset2(color2);
						PanelMake.alphaset("1.0");
						PanelMake.sliderset();

						//ラジオボタンの値を取得
						int rbtnnum = PanelMake.rbtnNumGet();

						// Same format choice as in Normal, evaluated when the button is clicked.
						if (rbtnnum == 1) {
							PanelMake.codeset(code);
						}else if (rbtnnum == 2) {
							PanelMake.codeset(code.replace("0x", "#"));
						}else if (rbtnnum == 3) {
							PanelMake.codeset(code.replace("0x", ""));
						}else {
							PanelMake.codeset("RGB("+r+","+g+","+b+")");
						}
						PanelMake.showButton.doClick(10); //確認ボタンを推す
					}
				});

				num++;

			}
		}
	}

}
