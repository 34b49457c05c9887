/*
 * Handles the alpha radio button. When PanelMake.alphaGet() returns 1, the alpha field is enabled
 * and the show button is clicked. Otherwise the field is greyed and locked, and any alpha part is
 * stripped from the current code in codeField.
 */
package btn_action;

import base.PanelMake;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AlphaButtonAction {

	public static void main() {

		base.PanelMake.rbtna.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == base.PanelMake.rbtna) {
					if (base.PanelMake.alphaGet() == 1) {
						base.PanelMake.alphaField.setEditable(true);
						base.PanelMake.rbtna.setForeground(base.PanelMake.default_color);
						base.PanelMake.alphaField.setForeground(base.PanelMake.default_color);
						base.PanelMake.showButton.doClick(10); //確認ボタンを推す
					}else {
						base.PanelMake.alphaField.setEditable(false);
						base.PanelMake.rbtna.setForeground(new Color(192,192,192));
						base.PanelMake.alphaField.setForeground(new Color(192,192,192));

						//値調整
						String code = base.PanelMake.codeField.getText();

						// Prefixed hex of length 7 or 8 is left unchanged. Any other length loses
						// its last two characters, the alpha pair.
						if(code.contains("0x") || code.contains("#")) {
							if ((code.length()!=7 && code.length()!=8)) {
								StringBuilder buf = new StringBuilder();
					            buf.append(code);
					            buf.setLength(code.length() - 2);
					            String strcolor = buf.toString(); //カラーコード文字列
					            base.PanelMake.codeset(strcolor);
							}
						}else if(code.contains("RGB")) {
							int commas = 0;
							for(int x=0; x<code.length(); x++) {
				    			if(code.charAt(x) == ',') {
				    				commas ++;
				    			}
							}
							// Three commas mark an RGBA form. For example, "RGBA(1,2,3,255)"
							// splits into "RGBA(1", "2" and "3", which become "RGBA(1,2,3)" and
							// then "RGB(1,2,3)".
							if(commas == 3) {
								String[] colors = code.split(",");
								String r = colors[0];
								String g = colors[1];
								String b = colors[2];
								code = r + "," + g + "," + b + ")";
								code = code.replace("RGBA", "RGB");

								base.PanelMake.codeset(code);
							}
						}else {
							// Bare hex of 8 characters, RRGGBBAA, drops the trailing alpha pair.
							if(code.length() == 8) {
								StringBuilder buf = new StringBuilder();
					            buf.append(code);
					            buf.setLength(code.length() - 2);
					            String strcolor = buf.toString(); //カラーコード文字列
					            base.PanelMake.codeset(strcolor);
							}
						}
					}
				}
			}
		});
	}
}
