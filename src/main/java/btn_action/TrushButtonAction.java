/*
 * Adds a delete action to the button for one numbered registration slot. A click logs the slot's
 * stored name and code to the history, then blanks its name, romaji and code entries through
 * XMLProcess and runs XMLMake. It then rebuilds tab6 and clicks the slot's radio button while the
 * shared input fields are briefly cleared.
 */
package btn_action;

import base.ColorSampleJP;
import base.PanelMake;
import base.RegistTab;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import xml.XMLMake;
import xml.XMLProcess;

public class TrushButtonAction {

    public static void main(JButton btn, int num) {
        btn.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent ae) {
                if (ae.getSource() == btn) {
                    // num is zero-based but the keys are one-based and padded to two digits, so
                    // num 4 gives cnt 5 and the keys "name05", "romaji05" and "code05".
                    int cnt = num + 1;
                    String name = "name" + String.format("%02d", cnt);
                    String romaji = "romaji" + String.format("%02d", cnt);
                    String code = "code" + String.format("%02d", cnt);
                    try {
                        // The values are read before the edits below, so the history records what
                        // is being deleted.
                        PanelMake.histset(XMLProcess.XMLParser(name) + " " + XMLProcess.XMLParser(code) + " deleted");
                    } catch (Exception fe) {
                        fe.printStackTrace();
                    }

                    // Entries are overwritten with a single space rather than removed.
                    String val = " ";
                    // Each edit has its own try, so if one key fails the other two are still
                    // blanked.
                    try {
                        XMLProcess.XMLEditor(name, val);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        XMLProcess.XMLEditor(romaji, val);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        XMLProcess.XMLEditor(code, val);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    XMLMake.main();

                    ColorSampleJP.tab6.removeAll();
                    RegistTab.main(ColorSampleJP.tab6);
                    // Hiding and showing the rebuilt tab makes Swing lay it out and repaint it
                    // again.
                    ColorSampleJP.tab6.setVisible(false);
                    ColorSampleJP.tab6.setVisible(true);

                    // 元情報を退避
                    String savedName = PanelMake.nameField.getText();
                    String savedRomaji = PanelMake.nameField2.getText();
                    String savedCode = PanelMake.codeField.getText();

                    // 元情報をクリア
                    PanelMake.nameField.setText(null);
                    PanelMake.nameField2.setText(null);
                    PanelMake.codeField.setText(null);

                    // This click runs while the fields are empty, and the user's typed values are
                    // put back afterwards.
                    RegistTab.rbtn[num].doClick(10);
                    // 元情報を再セット
                    PanelMake.nameField.setText(savedName);
                    PanelMake.nameField2.setText(savedRomaji);
                    PanelMake.codeField.setText(savedCode);
                }
            }
        });
    }
}
