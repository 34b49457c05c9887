/*
 * Registers the handler for PanelMake.showButton, which either runs a text command typed into
 * codeField or shows and copies the entered color. The alpha field is read first as a fraction and
 * turned into three forms: an integer from 0 to 255, a two-digit uppercase hex string and a slider
 * position from 0 to 100. The commands startlog, stoplog and statuslog set or show the LOG entry
 * in the XML store. For other input, PanelMake.alphaGet() returning 1 appends that alpha to the
 * code, and any other value forces full opacity. Each branch that accepts a color logs with
 * histset, copies a string to the system clipboard and paints lbl_color.
 */
package btn_action;

import base.ColorSampleJP;
import base.PanelMake;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import xml.XMLMake;
import xml.XMLProcess;

//ボタンの動作を書く
public class ShowButtonAction {
	/**
	 * Call this once at setup; every call adds one more listener to showButton.
	 */
	public static void main() {
		//ボタンを押した時の動作を記述
		PanelMake.showButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				//選択されていたら
				if(e.getSource() == PanelMake.showButton) {
					
					// Runs on alphaField before its text is parsed below.
					PanelMake.alphaCaution(PanelMake.alphaField);
					//コードの内容をtxtCodeからgetする
					String txtCode = PanelMake.codeField.getText();

					//色の名前の内容をtxtNameからgetする
					String txtName = PanelMake.nameField.getText();

					//アルファ値を0-255の値、2桁の16進、スライダー値に変換
					String tempStr = PanelMake.alphaField.getText();
					// The alpha text must parse as a number even for the log commands, since this
					// runs first; 0.5 gives 255 * 0.5 = 127.5, cut to 127, hex 7F, and slider
					// round(50.0) = 50.
					int tempInt = (int)(255 * Double.parseDouble(tempStr));
					String tempHex = String.format("%02X", tempInt);
                    int tempSli = (int) Math.round(Double.parseDouble(tempStr) * 100);
					
					//クリップボード
					Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
					
					//各種設定モード
					if(txtCode.equals("startlog")) {
						// startlog stores LOG as True and writes the store with XMLMake.main; the
						// dialog says the change takes effect after a restart.
						XMLProcess.XMLEditor("LOG", "True");
						XMLMake.main();
						
						//変更通知
						JLabel l =new JLabel("Please restart this app for the settings to take effect.");
					    JOptionPane.showMessageDialog(ColorSampleJP.tabbedpane,l,"INFORMATION",JOptionPane.INFORMATION_MESSAGE);
						
					} else if(txtCode.equals("stoplog")) {
						// stoplog does the same with False.
						XMLProcess.XMLEditor("LOG", "False");
						XMLMake.main();
						
						//変更通知
						JLabel l =new JLabel("Please restart this app for the settings to take effect.");
					    JOptionPane.showMessageDialog(ColorSampleJP.tabbedpane,l,"INFORMATION",JOptionPane.INFORMATION_MESSAGE);
					    
					} else if(txtCode.equals("statuslog")) {
					  try {
                        // statuslog puts the stored LOG value into codeField; a read failure is
                        // only printed.
                        PanelMake.codeset(XMLProcess.XMLParser("LOG"));
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
						
					//アルファモードの時
					}else if (PanelMake.alphaGet() == 1) {
						
							//txtCode(入力)に0x,#が含まれていなければ
							if(!txtCode.contains("0x") && !txtCode.contains("#")) {
								
								// In alpha mode, unprefixed text containing RGB is sorted by
								// counting commas: three means an alpha part is already present,
								// and any other count is treated as plain RGB.
								if(txtCode.contains("RGB")) {
									//カンマの数を数えてRGB(a)判断
									int Num = 0;
									for (int i = 0; i < txtCode.length(); i++) {
								            if (txtCode.charAt(i) == ',') {
								            	Num++;
								            }
								    
								     }
									
								//アルファが指定されているとき
								if(Num == 3) {
									//RGBAとカッコを取り除いて成分を分離
		                            String[] parts = txtCode.replace("RGBA", "").replace("(","").replace(")","").replace(" ","").split(",");
		                            
		                            // The first three parts give the swatch color; the typed alpha
		                            // part is replaced, not read.
		                            int Red = Integer.valueOf(parts[0]);
		                            int Green = Integer.valueOf(parts[1]);
		                            int Blue = Integer.valueOf(parts[2]);
		                            // Splitting the raw text keeps the first three parts as typed,
		                            // so RGBA(10,20,30,200) with alpha field 0.5 becomes
		                            // RGBA(10,20,30,127).
		                            String[] txtParts = txtCode.split(",");
		                            String Code = txtParts[0] + "," + txtParts[1] + "," + txtParts[2]
		                            		+ "," + tempInt + ")";
		                            //ヒストリー調整(log)
									PanelMake.histset(txtName + " "+ Code + " copied");

									// The rewritten code goes back into codeField through codeset.
									PanelMake.codeset(Code);
									
									// The slider follows the alpha field value, 50 for 0.5.
									PanelMake.slider.setValue(tempSli);
									
									StringSelection Str = new StringSelection(Code);
									//クリップボードにコードを設定
									cb.setContents(Str, null);
									
									PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue, tempInt));
									PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue, tempInt));
									PanelMake.lbl_color.setOpaque(true);
									PanelMake.lbl_color.repaint();
									
									
								}else {
									
									//先頭のRGBを取り除いて成分を分離
									String[] parts = txtCode.replace("RGB", "").replace("(","").replace(")","").replace(" ","").split(",");
									
									int Red = Integer.valueOf(parts[0]);
		                            int Green = Integer.valueOf(parts[1]);
		                            int Blue = Integer.valueOf(parts[2]);
									
									// Drops the closing parenthesis, appends the alpha and renames
									// RGB to RGBA: RGB(10,20,30) with 0.5 becomes RGB(10,20,30,
									// then RGB(10,20,30,127), then RGBA(10,20,30,127).
									String Str1 = PanelMake.codeField.getText();
									StringBuilder Str2 = new StringBuilder();
									Str2.append(Str1);
									Str2.setLength(Str1.length()-1);
									String Code = Str2.toString() + "," + tempInt + ")";
									Code = Code.replace("RGB", "RGBA");
									PanelMake.codeset(Code);
									
									//ヒストリー調整(log)
									PanelMake.histset(txtName + " "+ Code + " copied");

									
									
									StringSelection Str = new StringSelection(Code);
									//クリップボードにコードを設定
									cb.setContents(Str, null);
									
									PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue, tempInt));
									PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue, tempInt));
									PanelMake.lbl_color.setOpaque(true);
									PanelMake.lbl_color.repaint();

								}
							
					    }else if(txtCode.length() == 6 ) {
										
					    	// Six bare hex digits get the alpha appended, so FF8000 with 0.5
					    	// becomes FF80007F, while the color itself is decoded from the six
					    	// digits with a # prefix.
					    	String Code = txtCode + tempHex;
					    			
                    		Color decodedColor = Color.decode("#" + txtCode);
		        			int Red = decodedColor.getRed();
		        			int Green = decodedColor.getGreen();
		        			int Blue = decodedColor.getBlue();
		        			
		        			PanelMake.codeset(Code);
		        			//スライダー位置変更の為だけに使う（使いまわし注意）
		        			PanelMake.slider.setValue(tempSli);
		        			//ヒストリー調整(log)
		    				PanelMake.histset(txtName + " "+ Code + " copied");
		    				
		        			StringSelection Str = new StringSelection(Code);
		        			//クリップボードにコードを設定
		        			cb.setContents(Str, null);
		        		
		        			PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue, tempInt));
    						PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue, tempInt));
    						PanelMake.lbl_color.setOpaque(true);
    						PanelMake.lbl_color.repaint();
		    				
                    		
                    	}else if(txtCode.length() == 8 ) {
                    		
                    		//アルファ値を除いた色コード
                    		StringBuilder Hextmp2 = new StringBuilder();
                    		// Eight bare digits have their old alpha replaced: FF800080 is cut to
                    		// FF8000 and becomes FF80007F.
                    		Hextmp2.append(txtCode);
							Hextmp2.setLength(txtCode.length()-2);
							String code2 = Hextmp2.toString();
		        			
		        			Color decodedColor = Color.decode("#" + code2);
		        			int Red = decodedColor.getRed();
		        			int Green = decodedColor.getGreen();
		        			int Blue = decodedColor.getBlue();
		        			
		        			String Code = code2 + tempHex;
		        			
		        			PanelMake.codeset(Code);
		        			//スライダー位置変更の為だけに使う（使いまわし注意）
		               		PanelMake.slider.setValue(tempSli);
		               		//ヒストリー調整(log)
            				PanelMake.histset(txtName + " "+ Code + " copied");
            				
            				StringSelection Str = new StringSelection(Code);
            				//クリップボードにコードを設定
            				cb.setContents(Str, null);
             				
        					PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue, tempInt));
        					PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue, tempInt));
        					PanelMake.lbl_color.setOpaque(true);
        					PanelMake.lbl_color.repaint();
                    		
                    	}
										
						//0x,#込みの時		
					}else {
						
						// Prefixed text of length 7 or 8 carries six digits, as in #FF8000 or
						// 0xFF8000, so the alpha hex is appended and #FF8000 becomes #FF80007F.
						if(txtCode.length() == 7 || txtCode.length() == 8) {
							
							Color decodedColor = Color.decode(txtCode);
                			int Red = decodedColor.getRed();
                			int Green = decodedColor.getGreen();
                			int Blue = decodedColor.getBlue();
                			
                			String Code = txtCode + tempHex;
                			
		        			PanelMake.codeset(Code);
		        			//スライダー位置変更の為だけに使う（使いまわし注意）
		               		PanelMake.slider.setValue(tempSli);
                			
                			//ヒストリー調整(log)
                			PanelMake.histset(txtName + " "+ Code + " copied");
                			
                			StringSelection Str = new StringSelection(Code);
                			//クリップボードにコードを設定
                			cb.setContents(Str, null);
                			
                			PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue, tempInt));
        					PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue, tempInt));
        					PanelMake.lbl_color.setOpaque(true);
        					PanelMake.lbl_color.repaint();
                        
						}else {
							//末尾2桁のアルファ値を除いた色コード
                            StringBuilder Hextmp2 = new StringBuilder();
                            // Longer prefixed text is taken to end in two alpha digits, which are
                            // replaced: #FF800080 becomes #FF80007F.
                            Hextmp2.append(txtCode);
							Hextmp2.setLength(txtCode.length()-2);
							String code2 = Hextmp2.toString();
                            
                            Color decodedColor = Color.decode(code2);
                			int Red = decodedColor.getRed();
                			int Green = decodedColor.getGreen();
                			int Blue = decodedColor.getBlue();
                			
                			String Code = code2 + tempHex;
                			
		        			PanelMake.codeset(Code);
		        			//スライダー位置変更の為だけに使う（使いまわし注意）
		               		PanelMake.slider.setValue(tempSli);
                			
                			//ヒストリー調整(log)
                			PanelMake.histset(txtName + " "+ Code + " copied");
                			
                			StringSelection Str = new StringSelection(Code);
                			//クリップボードにコードを設定
                			cb.setContents(Str, null);
                			
                			PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue, tempInt));
        					PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue, tempInt));
        					PanelMake.lbl_color.setOpaque(true);
        					PanelMake.lbl_color.repaint();
                        
						}
				
					}
							  
					// The rightpane refresh belongs to the alpha-mode branch; the command and
					// normal-mode branches do not toggle it.
					PanelMake.rightpane.setVisible(false);
					PanelMake.rightpane.setVisible(true);							
					
			             //normalモードの時
				}else {
							
					//txtCode(入力)に0x,#が含まれていなければ
					if(!txtCode.contains("0x") && !txtCode.contains("#")) {

						//6桁の時
						if(txtCode.length() == 6) {
							
							//オパシティを最大にする
							PanelMake.alphaset("1.0");
								
							// In normal mode each accepted input first resets alpha to 1.0 and
							// syncs the slider, so the swatch and controls agree on full opacity.
							PanelMake.sliderset();

							// 0x is added so that FF8000 is read as hex, giving 255, 128, 0; the
							// field and clipboard keep the six digits as typed.
							Color decodedColor = Color.decode("0x" + txtCode);
		        			int Red = decodedColor.getRed();
		        			int Green = decodedColor.getGreen();
		        			int Blue = decodedColor.getBlue();
		        			
		        			//ヒストリー調整(log)
							PanelMake.histset(txtName + " "+ txtCode + " copied");
		    				
		        			StringSelection Str = new StringSelection(txtCode);
		        			//クリップボードにtxtCodeを設定
		        			cb.setContents(Str, null);
		        		
		        			PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue));
    						PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue));
    						PanelMake.lbl_color.setOpaque(true);
    						PanelMake.lbl_color.repaint();
		        			
			    		//RGB(a)の時
						}else if(txtCode.contains("RGB")){
							
							//オパシティを最大にする
							PanelMake.alphaset("1.0");
							
							// Both RGB and RGBA text are accepted; RGBA is stripped before RGB so
							// no stray A is left, and any fourth part is ignored, giving an opaque
							// swatch.
							PanelMake.sliderset();
							
		                    //先頭のRGB(A)を取り除いて成分を分離
		                    String[] parts = txtCode.replace("RGBA", "").replace("RGB", "").replace("(","").replace(")","").replace(" ","").split(",");
		                            
		                    int Red = Integer.valueOf(parts[0]);
		                    int Green = Integer.valueOf(parts[1]);
		                    int Blue = Integer.valueOf(parts[2]);
		                   
		                    //ヒストリー調整(log)
				    		PanelMake.histset(txtName + " "+ txtCode + " copied");
		    				
		        			StringSelection Str = new StringSelection(txtCode);
		        			//クリップボードにtxtCodeを設定
		        			cb.setContents(Str, null);
						
							PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue));
							PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue));
							PanelMake.lbl_color.setOpaque(true);
							PanelMake.lbl_color.repaint();

						}
									
								//0x,#込みの時
					}else {
						
						// Only prefixed text of length 7 or 8 is shown here; for other lengths
						// nothing changes.
						if(txtCode.length() == 7 || txtCode.length() == 8) {
							
							//オパシティを最大にする
							PanelMake.alphaset("1.0");
							
							PanelMake.sliderset();
							
							Color decodedColor = Color.decode(txtCode);
		        			int Red = decodedColor.getRed();
		        			int Green = decodedColor.getGreen();
		        			int Blue = decodedColor.getBlue();
		        			
		        			//ヒストリー調整(log)
		    				PanelMake.histset(txtName + " "+ txtCode + " copied");
		    				
		        			StringSelection Str = new StringSelection(txtCode);
		        			//クリップボードにtxtCodeを設定
		        			cb.setContents(Str, null);
							
		        			// The three-argument Color gives an opaque swatch, matching the alpha
		        			// field just set to 1.0.
		        			PanelMake.lbl_color.setForeground(new Color(Red, Green, Blue));
		        			PanelMake.lbl_color.setBackground(new Color(Red, Green, Blue));
		        			PanelMake.lbl_color.setOpaque(true);
		        			PanelMake.lbl_color.repaint();
		        			
							
						}
						
					}
				}

			}
		}});
		
		 
	}


}
