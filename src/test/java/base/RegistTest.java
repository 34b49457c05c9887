/*
 * Tests the registration tab tab6 and the log keywords typed as codes. Slots are numbered from 0
 * in RegistTab.rbtn but saved under two-digit keys counted from 1, so slot 0 is name01 and slot 3
 * is code04. register fills the three fields and clicks the slot's radio button, which saves the
 * slot, copies the code, logs it and rebuilds the tab. The program starts once, and each test uses
 * its own slots (0; 1, 2, 4 and 5; 3), so the tests do not overwrite each other's data.
 */
package base;

import static base.Program.show;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import xml.XMLProcess;

@ExtendWith(Program.class)
class RegistTest {

	@BeforeAll
	static void start() throws Exception {
		Program.start();
	}

	/**
	 * The fields must be set before the click, because the click saves whatever they hold.
	 */
	static void register(int slot, String name, String romaji, String code) {
		PanelMake.nameset(name);
		PanelMake.nameset2(romaji);
		PanelMake.codeset(code);
		RegistTab.rbtn[slot].doClick();
	}

	//登録タブのボタン:0-24がコピー、25-49が削除
	static JButton button(int n) {
		// Built again on each call because registering rebuilds the tab, so no button from an
		// earlier build is used.
		List<JButton> buttons = new ArrayList<>();
		for (Component c : ColorSampleJP.tab6.getComponents()) {
			if (c instanceof JButton) {
				buttons.add((JButton) c);
			}
		}
		return buttons.get(n);
	}

	/**
	 * Labels give their text; text fields give their text plus their background ARGB value, so one
	 * entry checks both a code and its swatch colour.
	 */
	static List<String> texts() {
		List<String> texts = new ArrayList<>();
		for (Component c : ColorSampleJP.tab6.getComponents()) {
			if (c instanceof JLabel) {
				texts.add(((JLabel) c).getText());
			} else if (c instanceof JTextField) {
				texts.add(((JTextField) c).getText() + " on " + c.getBackground().getRGB());
			}
		}
		return texts;
	}

	@Test
	void registerSavesTheSlotAndRebuildsTheTab() throws Exception {
		register(0, "Crimson", "Kurenai", "0xD7003A");
		// Slot 0 is stored under key 01.
		assertEquals("Crimson", XMLProcess.XMLParser("name01"));
		assertEquals("Kurenai", XMLProcess.XMLParser("romaji01"));
		assertEquals("0xD7003A", XMLProcess.XMLParser("code01"));
		assertEquals("Crimson 0xD7003A resisterd and copied", Program.lastHist());
		assertEquals("0xD7003A", Program.clipboard());
		List<String> texts = texts();
		assertTrue(texts.contains("Crimson"));
		assertTrue(texts.contains("Kurenai"));
		assertTrue(texts.contains("0xD7003A on " + new Color(0xD7003A).getRGB()));

		//空のRomajiの後でも同じ枠を書き換えられる。値はXMLとしてエスケープされる
		register(0, "Crimson", "", "0xD7003A");
		// An empty romaji is stored as a single space.
		assertEquals(" ", XMLProcess.XMLParser("romaji01"));
		// Quotes, ampersand and angle brackets must come back unchanged through XMLParser.
		register(0, "Crimson & <Red>", "\"Beni\"", "RGB(215,0,58)");
		assertEquals("Crimson & <Red>", XMLProcess.XMLParser("name01"));
		assertEquals("\"Beni\"", XMLProcess.XMLParser("romaji01"));
		assertEquals("RGB(215,0,58)", XMLProcess.XMLParser("code01"));

		//Codeが空なら保存しない
		register(0, "Other", "Other", "");
		// Clicking with an empty code leaves the earlier name in place.
		assertEquals("Crimson & <Red>", XMLProcess.XMLParser("name01"));
	}

	@Test
	void copyButtonPutsASlotBackIntoTheFields() throws Exception {
		register(1, "Indigo", "Ai-iro", "#165E83");
		register(2, "Pale Indigo", "Usu-ai", "0x165E8380");
		register(4, "Indigo", "Ai-iro", "165E83");
		register(5, "Pale Indigo", "Usu-ai", "165E8380");
		// Cleared fields and a white swatch, so every effect of the copy is visible.
		PanelMake.nameset("");
		PanelMake.nameset2("");
		PanelMake.codeset("");
		PanelMake.lbl_color.setBackground(Color.WHITE);

		// Copy button 1 belongs to slot 1.
		button(1).doClick();
		assertEquals("Indigo", PanelMake.nameField.getText());
		assertEquals("Ai-iro", PanelMake.nameField2.getText());
		assertEquals("#165E83", PanelMake.codeField.getText());
		assertEquals("#165E83", Program.clipboard());
		assertEquals(new Color(22, 94, 131), PanelMake.lbl_color.getBackground());

		//アルファ付きのコードはスライダーも合わせる
		button(2).doClick();
		// 0x80 is alpha 128; the test expects the slider at 50 and a swatch alpha of 127.
		assertEquals("Pale Indigo", PanelMake.nameField.getText());
		assertTrue(PanelMake.rbtna.isSelected());
		assertEquals(50, PanelMake.slider.getValue());
		assertEquals(new Color(22, 94, 131, 127), PanelMake.lbl_color.getBackground());

		//接頭辞なしの16進も色見本とスライダーを合わせる
		PanelMake.lbl_color.setBackground(Color.WHITE);
		button(4).doClick();
		assertEquals(new Color(22, 94, 131), PanelMake.lbl_color.getBackground());
		button(5).doClick();
		assertTrue(PanelMake.rbtna.isSelected());
		assertEquals(50, PanelMake.slider.getValue());
		assertEquals(new Color(22, 94, 131, 127), PanelMake.lbl_color.getBackground());
		// Untick alpha so later tests start in opaque mode.
		PanelMake.rbtna.doClick();
	}

	@Test
	void trashButtonBlanksTheSlotAndKeepsTheFields() throws Exception {
		register(3, "Gold", "Kogane", "0xE6B422");
		PanelMake.nameset("Kept");
		PanelMake.nameset2("Kept-iro");
		PanelMake.codeset("0x000000");

		// Trash buttons start at 25, so this is slot 3, key 04; it blanks the slot to spaces and
		// leaves the fields alone.
		button(25 + 3).doClick();
		assertEquals(" ", XMLProcess.XMLParser("name04"));
		assertEquals(" ", XMLProcess.XMLParser("romaji04"));
		assertEquals(" ", XMLProcess.XMLParser("code04"));
		assertEquals("Gold 0xE6B422 deleted", Program.lastHist());
		assertEquals("Kept", PanelMake.nameField.getText());
		assertEquals("Kept-iro", PanelMake.nameField2.getText());
		assertEquals("0x000000", PanelMake.codeField.getText());
		assertTrue(!texts().contains("Gold"));
	}

	@Test
	void logWordsSetTheLogSetting() throws Exception {
		// startlog and stoplog, typed as codes and shown, set LOG and open this notice; statuslog
		// writes the current LOG value into the code field.
		String restart = "Please restart this app for the settings to take effect.";
		assertEquals(restart, Program.answer("OK", () -> show("startlog")));
		assertEquals("True", XMLProcess.XMLParser("LOG"));
		show("statuslog");
		assertEquals("True", PanelMake.codeField.getText());

		assertEquals(restart, Program.answer("OK", () -> show("stoplog")));
		assertEquals("False", XMLProcess.XMLParser("LOG"));
	}
}
