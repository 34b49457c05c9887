/*
 * Handles clicks on PanelMake.rbtn3 by rewriting the color in codeField as bare hex digits with no
 * prefix, copying that to the system clipboard, logging it via histset, and painting lbl_color in
 * the color. PanelMake.alphaGet() switches between an opaque layout (six digits or an RGB triple)
 * and an alpha layout (eight digits ending in alpha, or an RGBA quad). Branches test for '0x',
 * then '#', then 'RGB'/'RGBA', and treat anything else as bare hex already. Each click finishes by
 * re-showing rightpane.
 */
package btn_action;

import base.PanelMake;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class RadioButton3Action {
	/**
	 * Takes no arguments and only adds the listener, so it is not a JVM entry point; each call
	 * adds one more listener to rbtn3.
	 */
	public static void main() {
		PanelMake.rbtn3.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(e.getSource() == PanelMake.rbtn3) {
					String text = PanelMake.codeField.getText();
					String name = PanelMake.nameField.getText();
					Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
					// 0 is the opaque layout and 1 the alpha layout; any other value goes straight
					// to the refresh at the end.
					if(PanelMake.alphaGet() == 0) {
						if(text.length() != 0) {
							// Called before any parsing, so they apply even when a later decode
							// throws.
							PanelMake.alphaset("1.0");
							PanelMake.sliderset();
							// '0x' is tested before '#' and both before 'RGB': '0xFF8800' is shown
							// and copied as 'FF8800', while the swatch decodes '#FF8800'.
							if(text.contains("0x")) {
								String hex = text.replace("0x", "");
								PanelMake.codeField.setText(hex);
								PanelMake.histset(name + " " + hex + " copied");
								clipboard.setContents(new StringSelection(hex), null);
								Color rgb = Color.decode(text.replace("0x", "#"));
								int red = rgb.getRed();
								int green = rgb.getGreen();
								int blue = rgb.getBlue();
								PanelMake.lbl_color.setForeground(new Color(red, green, blue));
								PanelMake.lbl_color.setBackground(new Color(red, green, blue));
								PanelMake.lbl_color.setOpaque(true);
								PanelMake.lbl_color.repaint();
							} else if(text.contains("#")) {
								String hex = text.replace("#", "");
								PanelMake.codeField.setText(hex);
								PanelMake.histset(name + " " + hex + " copied");
								clipboard.setContents(new StringSelection(hex), null);
								Color rgb = Color.decode(text);
								int red = rgb.getRed();
								int green = rgb.getGreen();
								int blue = rgb.getBlue();
								PanelMake.lbl_color.setForeground(new Color(red, green, blue));
								PanelMake.lbl_color.setBackground(new Color(red, green, blue));
								PanelMake.lbl_color.setOpaque(true);
								PanelMake.lbl_color.repaint();
							} else if(text.contains("RGB")) {
								String RGB = text.replace("RGBA", "").replace("RGB", "").replace("(", "")
										.replace(")", "").replace(" ", "");
								String[] rgbs = RGB.split(",");
								int red = Integer.valueOf(rgbs[0]);
								int green = Integer.valueOf(rgbs[1]);
								int blue = Integer.valueOf(rgbs[2]);
								// No prefix in the format: 255,136,0 gives 'FF8800'.
								String hex = String.format("%02X%02X%02X",
										red, green, blue);
								PanelMake.codeField.setText(hex);
								PanelMake.histset(name + " " + hex + " copied");
								clipboard.setContents(new StringSelection(hex), null);
								PanelMake.lbl_color.setForeground(new Color(red,
										green, blue));
								PanelMake.lbl_color.setBackground(new Color(red,
										green, blue));
								PanelMake.lbl_color.setOpaque(true);
								PanelMake.lbl_color.repaint();
							} else {
								PanelMake.histset(name + " " + text + " copied");
								clipboard.setContents(new StringSelection(text), null);
								Color rgb = Color.decode("#" + text);
								int red = rgb.getRed();
								int green = rgb.getGreen();
								int blue = rgb.getBlue();
								PanelMake.lbl_color.setForeground(new Color(red, green, blue));
								PanelMake.lbl_color.setBackground(new Color(red, green, blue));
								PanelMake.lbl_color.setOpaque(true);
								PanelMake.lbl_color.repaint();
							}
						}
					} else if(PanelMake.alphaGet() == 1) {
						if(text.length() != 0) {
							// '0xFF880080' is stored as 'FF880080'; the trimmed original
							// '0xFF8800' is decoded as '#FF8800', and '80' gives alpha 128.
							if(text.contains("0x")) {
								String hex = text.replace("0x", "");
								PanelMake.codeField.setText(hex);
								PanelMake.histset(name + " " + hex + " copied");
								clipboard.setContents(new StringSelection(hex), null);
								
								StringBuilder temp = new StringBuilder();
								temp.append(text);
								temp.setLength(text.length() - 2);
								String alphaless = temp.toString();
								Integer alpha = Integer.parseInt(text.substring(
										text.length() - 2), 16);
								Color rgb = Color.decode(alphaless.replace("0x", "#"));
								int red = rgb.getRed();
								int green = rgb.getGreen();
								int blue = rgb.getBlue();
								PanelMake.lbl_color.setForeground(new Color(red, green, blue, alpha));
								PanelMake.lbl_color.setBackground(new Color(red, green, blue, alpha));
								PanelMake.lbl_color.setOpaque(true);
								PanelMake.lbl_color.repaint();
							} else if(text.contains("#")) {
								String hex = text.replace("#", "");
								PanelMake.codeField.setText(hex);
								PanelMake.histset(name + " " + hex + " copied");
								clipboard.setContents(new StringSelection(hex), null);
								StringBuilder temp = new StringBuilder();
								temp.append(text);
								temp.setLength(text.length() - 2);
								String alphaless = temp.toString();
								Integer alpha = Integer.parseInt(text.substring(
										text.length() - 2), 16);
								Color rgb = Color.decode(alphaless);
								int red = rgb.getRed();
								int green = rgb.getGreen();
								int blue = rgb.getBlue();
								PanelMake.lbl_color.setForeground(new Color(red, green, blue, alpha));
								PanelMake.lbl_color.setBackground(new Color(red, green, blue, alpha));
								PanelMake.lbl_color.setOpaque(true);
								PanelMake.lbl_color.repaint();
							} else if(text.contains("RGBA")) {
								String RGBA = text.replace("RGBA", "").replace("(", "")
										.replace(")", "").replace(" ", "");
								String[] rgba = RGBA.split(",");
								int red = Integer.valueOf(rgba[0]);
								int green = Integer.valueOf(rgba[1]);
								int blue = Integer.valueOf(rgba[2]);
								int alpha = Integer.valueOf(rgba[3]);
								String hex = String.format("%02X%02X%02X%02X",
										red, green, blue, alpha);
								PanelMake.codeField.setText(hex);
								PanelMake.histset(name + " " + hex + " copied");
								clipboard.setContents(new StringSelection(hex), null);
								PanelMake.lbl_color.setForeground(new Color(red,
										green, blue, alpha));
								PanelMake.lbl_color.setBackground(new Color(red,
										green, blue, alpha));
								PanelMake.lbl_color.setOpaque(true);
								PanelMake.lbl_color.repaint();
							} else {
								PanelMake.histset(name + " " + text + " copied");
								clipboard.setContents(new StringSelection(text), null);
								StringBuilder temp = new StringBuilder();
								temp.append(text);
								temp.setLength(text.length() - 2);
								String alphaless = temp.toString();
								Integer alpha = Integer.parseInt(text.substring(
										text.length() - 2), 16);
								Color rgb = Color.decode("#" + alphaless);
								int red = rgb.getRed();
								int green = rgb.getGreen();
								int blue = rgb.getBlue();
								PanelMake.lbl_color.setForeground(new Color(red, green, blue, alpha));
								PanelMake.lbl_color.setBackground(new Color(red, green, blue, alpha));
								PanelMake.lbl_color.setOpaque(true);
								PanelMake.lbl_color.repaint();
							}
						}
					}
					// Runs on every click, even with empty text; hiding and re-showing rightpane
					// makes it redraw with the updated swatch.
					PanelMake.rightpane.setVisible(false);
					PanelMake.rightpane.setVisible(true);
				}
			}
		});
	}
}
