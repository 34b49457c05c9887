/*
 * Attaches a handler to one registration radio button that saves the current name, romaji and code
 * fields into slot num+1 of the XML store, rebuilds the registration tab, and previews and copies
 * the code. Saving calls XMLProcess.XMLEditor once for each of the three keys, then
 * XMLMake.main(); only then is ColorSampleJP.tab6 cleared and rebuilt with RegistTab.main. The
 * code text is then parsed by its format (RGBA, RGB, bare hex, prefixed hex) only to color
 * PanelMake.lbl_color, while the clipboard and history get the text as typed in every branch.
 * Every click from the button ends by refreshing rightpane, reapplying the Metal look and feel to
 * tab6 and calling SynthTabMake.main.
 */
package btn_action;

import base.ColorSampleJP;
import base.PanelMake;
import base.RegistTab;
import base.SynthTabMake;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.OceanTheme;

import xml.XMLMake;
import xml.XMLProcess;

//ラジオボタン選択後の動作を書く
public class RegistButtonAction {
	//登録ボタンに動作を設定
	public static void main(JRadioButton rbtn,int num){
				// num is captured by the anonymous listener, so each button registered here writes
				// to its own slot; a num of 25 or more registers a listener that skips saving.
				rbtn.addActionListener(new ActionListener() {
		            public void actionPerformed(ActionEvent e) {
		                //選択されていたら
		          		if(e.getSource() == rbtn){

		          			//25以上の場合は無視
		          			if(num < 25) {
		          				//名前の保存キー
		          				String txtRegName = "name" + String.format("%02d", (num+1));
		          				//名前を取得
		          				String txtName = PanelMake.nameField.getText();
		          				
		          				//ローマ字の保存キー
		          				String txtRegRomaji = "romaji" + String.format("%02d", (num+1));
		          				//ローマ字を取得
		          				String txtRomaji = PanelMake.nameField2.getText();
		          				
		          				//コードの保存キー
		          				String txtRegCode = "code" + String.format("%02d", (num+1));
		          				//コードを取得
		          				String txtCode = PanelMake.codeField.getText();
		          				// Prints the code in quotes so that empty or space-padded text is
		          				// visible on standard output.
		          				System.out.println("code\""+txtCode+"\"");
		          				// An empty code field skips saving, the tab rebuild and the
		          				// preview, but the refresh and look-and-feel steps below still
		          				// run.
		          				if(!"".equals(txtCode)) {
		          					//XMLに保存データを記録
			          				XMLProcess.XMLEditor(txtRegName, txtName);
			          				XMLProcess.XMLEditor(txtRegRomaji, txtRomaji);
			          				XMLProcess.XMLEditor(txtRegCode, txtCode);
			          				
			          				System.out.println("xml.XMLProcess.XMLEditor通過");
			          				
			          				// XMLMake.main runs only after all three edits, and the tab is
			          				// rebuilt after that, so the rebuild happens with the new slot
			          				// already written.
			          				XMLMake.main();
									// The tab is emptied first so that RegistTab.main starts from
									// an empty container.
									ColorSampleJP.tab6 .removeAll();
									RegistTab.main(ColorSampleJP.tab6 );
									// Toggling visibility makes tab6 lay out and repaint with its
									// new children.
									ColorSampleJP.tab6 .setVisible(false);
									ColorSampleJP.tab6 .setVisible(true);
			          				
									//クリップボード
			          				Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
			          				
			          				// RGBA must be tested before RGB because any RGBA text also
			          				// contains RGB.
			          				if(txtCode.contains("RGBA")) {
			                            
			                            //RGBAとカッコを取り除いて成分を分離
			                            String[] parts = txtCode.replace("RGBA", "").replace("(","").replace(")","").replace(" ","").split(",");
			                            
			                            // All four parts are parsed as integers; alpha 128 in
			                            // RGBA(255,128,0,128) gives a half-transparent swatch, and
			                            // the Color constructor accepts only 0 to 255 for each
			                            // part.
			                            int Red = Integer.valueOf(parts[0]);
			                            int Green = Integer.valueOf(parts[1]);
			                            int Blue = Integer.valueOf(parts[2]);
			                            int alpha = Integer.valueOf(parts[3]);
			                            
			                			//ヒストリー調整(log)
			                			PanelMake.histset(txtName + " "+ txtCode + " resisterd and copied");

			                			// The clipboard gets the stored text unchanged, not a
			                			// converted form.
			                			StringSelection Str = new StringSelection(txtCode);
			                			//クリップボードにtxtCodeを設定
			                			cb.setContents(Str, null);

			                			PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue, alpha));
			                			PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue, alpha));
			                			PanelMake.lbl_color.setOpaque(true);
			                			PanelMake.lbl_color.repaint();

			                        } else if(txtCode.contains("RGB")){
			                            
			                            //先頭のRGBを取り除いて成分を分離
			                            String[] parts = txtCode.replace("RGB", "").replace("(","").replace(")","").replace(" ","").split(",");
			                            
			                            // For RGB(255,128,0) the split gives three parts and an
			                            // opaque swatch.
			                            int Red = Integer.valueOf(parts[0]);
			                            int Green = Integer.valueOf(parts[1]);
			                            int Blue = Integer.valueOf(parts[2]);
			                            
			                			//ヒストリー調整(log)
			                			PanelMake.histset(txtName + " "+ txtCode + " resisterd and copied");

			                			StringSelection Str = new StringSelection(txtCode);
			                			//クリップボードにtxtCodeを設定
			                			cb.setContents(Str, null);

			                			PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue));
			                			PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue));
			                			PanelMake.lbl_color.setOpaque(true);
			                			PanelMake.lbl_color.repaint();
			                        
			                        }else if(!txtCode.contains("0x") && !txtCode.contains("#")) {
			                        	
			                        	// Text without RGB and without a 0x or # prefix is bare
			                        	// hex: six characters are opaque, and any other length is
			                        	// read as color digits plus two trailing alpha digits.
			                        	if(txtCode.length() == 6 ) {
			                        		
			                        		// The 0x prefix makes Color.decode read FF8000 as hex,
			                        		// giving 255, 128, 0.
			                        		Color decodedColor = Color.decode("0x" + txtCode);
				                			int Red = decodedColor.getRed();
				                			int Green = decodedColor.getGreen();
				                			int Blue = decodedColor.getBlue();
				                			
				                			//ヒストリー調整(log)
				                			PanelMake.histset(txtName + " "+ txtCode + " resisterd and copied");
				                			
				                			StringSelection Str = new StringSelection(txtCode);
				                			//クリップボードにtxtCodeを設定
				                			cb.setContents(Str, null);
				                				
				                			PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue));
				                			PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue));
				                			PanelMake.lbl_color.setOpaque(true);
				                			PanelMake.lbl_color.repaint();
			                        		
			                        	}else{
			                        		
			                        		//末尾2桁からアルファ値を取得
				                			StringBuilder code3 = new StringBuilder();
				                			// For FF800080 the builder is cut to FF8000, and the
				                			// last two characters 80 give alpha 128.
				                			code3.append(txtCode);
				                			code3.setLength(txtCode.length()-2);
				                			String code = code3.toString();
				                			Integer alpha = Integer.parseInt(txtCode.substring(txtCode.length() - 2 ), 16);
		                                    
		                                    // The # prefix is added because the shortened text has
		                                    // none.
		                                    Color decodedColor = Color.decode("#" + code);
				                			int Red = decodedColor.getRed();
				                			int Green = decodedColor.getGreen();
				                			int Blue = decodedColor.getBlue();
				                			//ヒストリー調整(log)
				                			PanelMake.histset(txtName + " "+ txtCode + " resisterd and copied");
	
				                			StringSelection Str = new StringSelection(txtCode);
				                			//クリップボードにtxtCodeを設定
				                			cb.setContents(Str, null);
	
				                			PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue, alpha));
				                			PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue, alpha));
				                			PanelMake.lbl_color.setOpaque(true);
				                			PanelMake.lbl_color.repaint();
			                        		
			                        	}
                                    //0x,#込みの7,8桁の時
		                        	}else if(txtCode.length() == 7 || txtCode.length() == 8) {
		                        		
		                        		
		                        		// Prefixed text of length 7 or 8 is decoded whole: #FF8000
		                        		// has seven characters and 0xFF8000 has eight, both six
		                        		// hex digits, so the swatch is opaque.
		                        		Color decodedColor = Color.decode(txtCode);
			                			int Red = decodedColor.getRed();
			                			int Green = decodedColor.getGreen();
			                			int Blue = decodedColor.getBlue();
			                			
			                			//ヒストリー調整(log)
			                			PanelMake.histset(txtName + " "+ txtCode + " resisterd and copied");
			                			StringSelection Str = new StringSelection(txtCode);
			                			//クリップボードにtxtCodeを設定
			                			cb.setContents(Str, null);
			                			
			                			PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue));
			                			PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue));
			                			PanelMake.lbl_color.setOpaque(true);
			                			PanelMake.lbl_color.repaint();
			                        
		                        	}else {
                                    //末尾2桁からアルファ値を取得
		                        		StringBuilder code3 = new StringBuilder();
		                        		// Any other prefixed length is taken to end in two alpha
		                        		// digits: #FF800080 is cut to #FF8000 with alpha 128,
		                        		// keeping its own prefix for Color.decode.
		                        		code3.append(txtCode);
		                        		code3.setLength(txtCode.length()-2);
		                        		String code = code3.toString();
		                        		Integer alpha = Integer.parseInt(txtCode.substring(txtCode.length() - 2 ), 16);
			                            
			                            Color decodedColor = Color.decode(code);
			                			int Red = decodedColor.getRed();
			                			int Green = decodedColor.getGreen();
			                			int Blue = decodedColor.getBlue();
			                			//ヒストリー調整(log)
			                			PanelMake.histset(txtName + " "+ txtCode + " resisterd and copied");
	
			                			StringSelection Str = new StringSelection(txtCode);
			                			//クリップボードにtxtCodeを設定
			                			cb.setContents(Str, null);
	
			                			PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue, alpha));
			                			PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue, alpha));
			                			PanelMake.lbl_color.setOpaque(true);
			                			PanelMake.lbl_color.repaint();
			                        
			                        }
			          			}
		          				
		          			}
		          			// Hiding and showing rightpane forces a repaint after the label
		          			// change; this also runs when num is 25 or more or the code is empty.
		          			PanelMake.rightpane.setVisible(false);
							PanelMake.rightpane.setVisible(true);

							try {
								
								// The Ocean theme is set before the Metal look and feel is
								// installed, because MetalLookAndFeel reads the current theme at
								// install time; updateComponentTreeUI then reapplies the UI
								// delegates to tab6 and everything inside it.
								MetalLookAndFeel .setCurrentTheme(new OceanTheme());
					            UIManager.setLookAndFeel (new MetalLookAndFeel ());
					            
					            SwingUtilities.updateComponentTreeUI(ColorSampleJP.tab6 );    
								
							}catch (Exception ex) {
					            // A failure here is only printed, so the SynthTabMake call below
					            // still runs.
					            ex.printStackTrace();
					        }
							try {
								// This call has its own try block, so an exception from it is
								// printed separately and does not affect the look-and-feel step
								// above.
								SynthTabMake.main(ColorSampleJP.Tab1.class);
							}catch (Exception ex) {
								ex.printStackTrace();
							}
		          			
		          		}
		    		}
				});
	}
}
