/*
 * Registers a click handler on PanelMake.rbtn4 that turns the text in codeField into an RGB(...)
 * or RGBA(...) string, depending on whether PanelMake.alphaGet() returns 0 or 1. For the accepted
 * input forms, the handler writes the converted text back to codeField, except on the path where
 * RGB text is already typed. It then logs the result with PanelMake.histset, puts it on the system
 * clipboard and paints PanelMake.lbl_color with the decoded color. All state lives in PanelMake's
 * static fields, which the other button actions also read and write, and each click ends by
 * toggling rightpane's visibility.
 */
package btn_action;

import base.PanelMake;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//ラジオボタン4の動作を書く
public class RadioButton4Action {
	
	/**
	 * Must be called once during setup; each call adds another listener, so calling it twice makes
	 * every click run the conversion twice.
	 */
	public static void main() {
		//ラジオボタン
				PanelMake.rbtn4.addActionListener(new ActionListener() {
		            // Does nothing unless the event comes from rbtn4; empty codeField text, or an
		            // alphaGet() value other than 0 or 1, skips all conversion but still reaches
		            // the rightpane refresh at the end.
		            public void actionPerformed(ActionEvent e) {
		                //選択されていたら
		          		if(e.getSource() == PanelMake.rbtn4){
		          			
		          			//コードの内容をtxtCodeからgetする
		          			String txtCode = PanelMake.codeField.getText();
		          			
		          			//色の名前の内容をtxtNameからgetする
		          			String txtName = PanelMake.nameField.getText();
		          			
		          			//クリップボード
		          			Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
		          			
		          			//alphaの時
		          			if(PanelMake.alphaGet() == 0 && txtCode.length() != 0) {
		          				
		          				// In this mode the alpha field is forced to 1.0 and the slider is
		          				// synced to it before conversion, so the output carries no alpha
		          				// component.
		          				PanelMake.alphaset("1.0");
		          				PanelMake.sliderset();
		          				
		          				//6,7,8桁,PR状態の時
		          				if(txtCode.contains("0x") || txtCode.contains("#")) {
		          				
		          					//色を決定し、R,G,Bに分割
				        			Color decodedColor = Color.decode(txtCode);
				        			// Color.decode reads the 0x or # prefix as hexadecimal, for
				        			// example #FF8000 gives Red 255, Green 128, Blue 0.
				        			int Red = decodedColor.getRed();
				        			int Green = decodedColor.getGreen();
				        			int Blue = decodedColor.getBlue();
				        			
				        			// With the example above this yields RGB(255,128,0).
				        			String Code = "RGB" +"(" + Red + "," + Green + "," + Blue  + ")";
				        			// Writing the converted text back means a second click finds
				        			// RGB in the field and takes the RGB branch instead of
				        			// decoding again.
				        			PanelMake.codeField.setText(Code);
				        			
				        			//ヒストリー調整(log)
				    				PanelMake.histset(txtName + " "+ Code + " copied");
				    				
				        			// A null owner is passed, so no ClipboardOwner is told when
				        			// the contents are later replaced.
				        			StringSelection Str = new StringSelection(Code);
				        			//クリップボードにコードを設定
				        			cb.setContents(Str, null);
				        		
				        			// Foreground and background get the same color so the label
				        			// shows as a solid swatch; setOpaque(true) is needed because a
				        			// JLabel does not paint its background otherwise.
				        			PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue));
		    						PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue));
		    						PanelMake.lbl_color.setOpaque(true);
		    						PanelMake.lbl_color.repaint();
		    						
		          				} else if(txtCode.length() == 6) {
		          				
		          					//6桁の時
		          					Color decodedColor = Color.decode("0x" + txtCode);
				        			// Bare six-digit hex has no prefix, so 0x is added; without it
				        			// Color.decode would read the text as a decimal number.
				        			int Red = decodedColor.getRed();
				        			int Green = decodedColor.getGreen();
				        			int Blue = decodedColor.getBlue();
				        			
				        			// For FF8000 this gives RGB(255,128,0), the same result as the
				        			// prefixed form.
				        			String Code = "RGB" +"(" + Red + "," + Green + "," + Blue  + ")";
				        			PanelMake.codeField.setText(Code);
				        			
				        			//ヒストリー調整(log)
				    				PanelMake.histset(txtName + " "+ Code + " copied");
				    				
				        			StringSelection Str = new StringSelection(Code);
				        			//クリップボードにコードを設定
				        			cb.setContents(Str, null);
				        		
				        			PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue));
		    						PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue));
		    						PanelMake.lbl_color.setOpaque(true);
		    						PanelMake.lbl_color.repaint();
		          				}else if(txtCode.contains("RGB")){
		          					
		          					//先頭のRGB(A)を取り除いて成分を分離
		          		            String[] parts = txtCode.replace("RGBA", "").replace("RGB", "").replace("(","").replace(")","").replace(" ","").split(",");
		          		            
		          		            // After the replacements, RGBA( 10, 20, 30, 5) becomes
		          		            // 10,20,30,5 and splits into four parts; only the first three
		          		            // are read, so any alpha part is dropped from the preview.
		          		            int Red = Integer.valueOf(parts[0]);
		          		            //txtCodeからGreenの成分を取り出す0,<1>,2,3の1
		                			int Green = Integer.valueOf(parts[1]);
		                			//txtCodeからBlueの成分を取り出す0,1,<2>,3の2
		                			int Blue = Integer.valueOf(parts[2]);
		        			
		          					
		        					// Unlike the hex branches, the field is not rewritten, and the
		        					// log and clipboard get the text exactly as typed.
		        					PanelMake.histset(txtName + " "+ txtCode + " copied");
				    				
				        			StringSelection Str = new StringSelection(txtCode);
				        			//クリップボードにtxtCodeを設定
				        			cb.setContents(Str, null);
				        			
									PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue));
									PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue));
									PanelMake.lbl_color.setOpaque(true);
									PanelMake.lbl_color.repaint();
		
		          				}
		          			//Alphaがマックスの時
							}else if (PanelMake.alphaGet() == 1 && txtCode.length() != 0) {
								
								//0x,#込みの時
								if(txtCode.contains("0x") || txtCode.contains("#")) {
									
									//末尾2桁からアルファ値を取得
									Integer alpha = Integer.parseInt(txtCode.substring(txtCode.length() - 2 ), 16);
                                    // Prefixed input is read as six color digits plus two trailing
                                    // alpha digits: #FF800080 gives alpha 0x80 = 128, and cutting
                                    // the last two characters leaves #FF8000.
                                    StringBuilder code2 = new StringBuilder();
                                    code2.append(txtCode);
									code2.setLength(txtCode.length()-2);
									//末尾のアルファ値を除去して色を決定、R,G,Bに分割
				        			Color decodedColor = Color.decode(code2.toString());
				        			int Red = decodedColor.getRed();
				        			int Green = decodedColor.getGreen();
				        			int Blue = decodedColor.getBlue();
				        			
				        			// The alpha part is written as an integer from 0 to 255, not a
				        			// fraction, so the example becomes RGBA(255,128,0,128).
				        			String Code = "RGBA" +"(" + Red + "," + Green + "," + Blue + "," + alpha + ")";
				        			PanelMake.codeField.setText(Code);
				        		
				        			//ヒストリー調整(log)
				    				PanelMake.histset(txtName + " "+ Code + " copied");
				    				
				        			StringSelection Str = new StringSelection(Code);
				        			//クリップボードにコードを設定
				        			cb.setContents(Str, null);
				        			
									// The four-argument Color constructor takes the same 0 to 255
									// alpha, so the swatch is drawn partly transparent.
									PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue, alpha));
									PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue, alpha));
									PanelMake.lbl_color.setOpaque(true);
									PanelMake.lbl_color.repaint();
									
								}else if(txtCode.contains("RGBA")) {
									
									  //RGBAとカッコを取り除いて成分を分離
		                                String[] parts = txtCode.replace("RGBA", "").replace("(","").replace(")","").replace(" ","").split(",");
		                                
		                                // Parsing and rebuilding the RGBA text drops spaces, so
		                                // RGBA(1, 2, 3, 4) is stored and copied as RGBA(1,2,3,4);
		                                // the fourth part must be an integer string.
		                                int Red = Integer.valueOf(parts[0]);
		                                int Green = Integer.valueOf(parts[1]);
		                                int Blue = Integer.valueOf(parts[2]);
		                                int alpha = Integer.valueOf(parts[3]);
		                                
		                                String Code = "RGBA"+ "(" + Red + "," + Green + "," + Blue + "," + alpha + ")";
		                                PanelMake.codeField.setText(Code);
		                                
			        					PanelMake.histset(txtName + " "+ Code + " copied");
					    				
					        			StringSelection Str = new StringSelection(Code);
					        			//クリップボードにコードを設定
					        			cb.setContents(Str, null);
					        			
										PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue, alpha));
										PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue, alpha));
										PanelMake.lbl_color.setOpaque(true);
										PanelMake.lbl_color.repaint();
								}else {
									
									//0x,#無しの16進コードの時、末尾2桁からアルファ値を取得
									Integer alpha = Integer.parseInt(txtCode.substring(txtCode.length() - 2 ), 16);
									StringBuilder code2 = new StringBuilder();
									code2.append(txtCode);
									code2.setLength(txtCode.length()-2);
									Color decodedColor = Color.decode("#" + code2.toString());
									int Red = decodedColor.getRed();
									int Green = decodedColor.getGreen();
									int Blue = decodedColor.getBlue();
									
									String Code = "RGBA" +"(" + Red + "," + Green + "," + Blue + "," + alpha + ")";
									PanelMake.codeField.setText(Code);
									
									//ヒストリー調整(log)
									PanelMake.histset(txtName + " "+ Code + " copied");
									
									StringSelection Str = new StringSelection(Code);
									//クリップボードにコードを設定
									cb.setContents(Str, null);
									
									PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue, alpha));
									PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue, alpha));
									PanelMake.lbl_color.setOpaque(true);
									PanelMake.lbl_color.repaint();
								}
							}
		          			// Hiding and then showing the pane forces it to be laid out and
		          			// painted again after the field and label changes.
		          			PanelMake.rightpane.setVisible(false);
							PanelMake.rightpane.setVisible(true);
		          		}
		    		}
				});
		
		
	}
	
	
}
