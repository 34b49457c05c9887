/*
 * Drives the running main window through its static Swing fields, covering the files and tabs
 * written at startup, window size, sample clicks, the Show button, the format radio buttons, the
 * Adjust dialog and the warning dialogs. The Program extension runs the class setup, each per-test
 * setup and each test on the event dispatch thread. The program starts once per class from an
 * empty settings folder, so every test shares one window. normalMode puts the format, alpha tick
 * and alpha field back before each test, and tests that move the slider set it back to 100
 * themselves.
 */
package base;

import static base.Program.show;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Container;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.plaf.metal.MetalRadioButtonUI;
import javax.swing.plaf.synth.SynthButtonUI;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import xml.XMLMake;
import xml.XMLProcess;

@ExtendWith(Program.class)
class ColorSampleJPTest {
	/**
	 * Colour that every spelling of 165E83 should give: 0x16 = 22, 0x5E = 94, 0x83 = 131.
	 */
	static final Color INDIGO = new Color(22, 94, 131);
	/**
	 * Alpha field text read right after startup, before normalMode overwrites it.
	 */
	static String startAlpha;

	@BeforeAll
	static void start() throws Exception {
		Program.start();
		// Read here because the per-test setup sets the field to 1.0, which would hide the startup
		// value.
		startAlpha = PanelMake.alphaField.getText();
	}

	@BeforeEach
	void normalMode() {
		// Untick alpha before choosing the 0x format, so each test starts in opaque 0x mode.
		PanelMake.rbtna.setSelected(false);
		PanelMake.rbtn1.setSelected(true);
		PanelMake.alphaset("1.0");
	}

	/**
	 * Returns child num of tab tab as a button; tabs 0 to 4 hold only sample buttons, and any
	 * other child type throws ClassCastException.
	 */
	static JButton sample(int tab, int num) {
		return (JButton) ((Container) ColorSampleJP.tabbedpane.getComponentAt(tab)).getComponent(num);
	}

	@Test
	void startWritesSettingsAndOpensTheWindowWithItsTabs() {
		// Both settings files are written under user.home by startup.
		String dir = System.getProperty("user.home") + "/colorsamplejp/";
		assertTrue(new File(dir + "colorsamplejp_cfg.xml").exists());
		assertTrue(new File(dir + "colorsamplejp_size.xml").exists());

		assertTrue(ColorSampleJP.tabbedpane.isShowing());
		// 660 is the width for the default medium GUI setting.
		assertEquals(660, SwingUtilities.getWindowAncestor(ColorSampleJP.tabbedpane).getWidth());
		assertEquals(6, ColorSampleJP.tabbedpane.getTabCount());
		// The first five tabs are sample tabs with at least 20 samples each; the sixth is the
		// registration panel tab6.
		for (int i = 0; i < 5; i++) {
			assertTrue(((Container) ColorSampleJP.tabbedpane.getComponentAt(i)).getComponentCount() >= 20);
		}
		assertSame(ColorSampleJP.tab6, ColorSampleJP.tabbedpane.getComponentAt(5));
		//Showが読むアルファ値は起動時から1.0
		assertEquals("1.0", startAlpha);
		//色見本はSynth、登録タブはSynthに切り替える前に作るのでMetal
		assertInstanceOf(SynthButtonUI.class, sample(0, 0).getUI());
		assertInstanceOf(MetalRadioButtonUI.class, RegistTab.rbtn[0].getUI());
	}

	@Test
	void sizeFollowsTheGuiSetting() throws Exception {
		// XMLMake.main regenerates the size file from the GUI setting, so switching to large gives
		// 950; medium is written back so later tests see 660 again.
		assertEquals(660, ColorSampleJP.size("guiw"));
		XMLProcess.XMLEditor("GUI", "large");
		XMLMake.main();
		assertEquals(950, ColorSampleJP.size("guiw"));
		XMLProcess.XMLEditor("GUI", "medium");
		XMLMake.main();
	}

	@Test
	void sampleClickFillsTheFieldsInTheChosenFormat() throws Exception {
		// The first sample of the first tab, clicked in 0x mode, fills every field, copies the
		// code and adds one history line.
		sample(0, 0).doClick();
		assertEquals("Crimson", PanelMake.nameField.getText());
		assertEquals("Kurenai", PanelMake.nameField2.getText());
		assertEquals("0xD7003A", PanelMake.codeField.getText());
		// Parsed as a number so "1.0" and "1" both pass.
		assertEquals(1.0, Double.parseDouble(PanelMake.alphaField.getText()));
		assertEquals(new Color(0xD7003A), PanelMake.lbl_color.getBackground());
		assertEquals("Crimson 0xD7003A copied", Program.lastHist());
		assertEquals("0xD7003A", Program.clipboard());

		JRadioButton[] formats = { PanelMake.rbtn2, PanelMake.rbtn3, PanelMake.rbtn4 };
		String[] codes = { "#D7003A", "D7003A", "RGB(215,0,58)" };
		// Each format reformats the same colour, e.g. D7 = 215, 00 = 0, 3A = 58 gives
		// RGB(215,0,58).
		for (int i = 0; i < formats.length; i++) {
			formats[i].setSelected(true);
			sample(0, 0).doClick();
			assertEquals(codes[i], PanelMake.codeField.getText());
		}
	}

	@Test
	void showDisplaysTypedCodesAndJoinsTheSliderAlpha() {
		// An empty code must add no history line.
		String hist = PanelMake.histArea.getText();
		show("");
		assertEquals(hist, PanelMake.histArea.getText());

		//通常モードは前のアルファ値に関係なく不透明、RGBA(…)も読める
		for (String code : new String[] { "0x165E83", "#165E83", "165E83", "RGB(22,94,131)", "RGBA(22,94,131,128)" }) {
			// White first, so the assertion proves Show repainted the swatch.
			PanelMake.lbl_color.setBackground(Color.WHITE);
			// A half alpha in the field, which normal mode must ignore.
			PanelMake.alphaset("0.5");
			show(code);
			assertEquals(INDIGO, PanelMake.lbl_color.getBackground(), code);
		}

		// With alpha ticked and the slider at 50, the expected alpha is 127 (0x7F); the code is
		// rewritten in its own format with that alpha, replacing any typed alpha (FF or 255
		// becomes 7F or 127), and RGB becomes RGBA.
		PanelMake.rbtna.setSelected(true);
		PanelMake.slider.setValue(50);
		String[][] codes = { { "0x165E83", "0x165E837F" }, { "#165E83", "#165E837F" }, { "165E83", "165E837F" },
				{ "RGB(22,94,131)", "RGBA(22,94,131,127)" }, { "0x165E83FF", "0x165E837F" },
				{ "165E83FF", "165E837F" }, { "RGBA(22,94,131,255)", "RGBA(22,94,131,127)" } };
		for (String[] code : codes) {
			PanelMake.lbl_color.setBackground(Color.WHITE);
			show(code[0]);
			assertEquals(code[1], PanelMake.codeField.getText());
			assertEquals(new Color(22, 94, 131, 127), PanelMake.lbl_color.getBackground(), code[0]);
		}
		// Back to full alpha for later tests.
		PanelMake.slider.setValue(100);
	}

	@Test
	void formatButtonsConvertTheCodeAndUntickingAlphaStripsIt() {
		//0x → # → hex → RGB → 0x → RGB → hex → # → 0x
		JRadioButton[] formats = { PanelMake.rbtn2, PanelMake.rbtn3, PanelMake.rbtn4, PanelMake.rbtn1,
				PanelMake.rbtn4, PanelMake.rbtn3, PanelMake.rbtn2, PanelMake.rbtn1 };
		String[] codes = { "#165E83", "165E83", "RGB(22,94,131)", "0x165E83",
				"RGB(22,94,131)", "165E83", "#165E83", "0x165E83" };
		// The sequence reaches every format from more than one other format and ends on 0x again.
		PanelMake.codeset("0x165E83");
		for (int i = 0; i < formats.length; i++) {
			formats[i].doClick();
			assertEquals(codes[i], PanelMake.codeField.getText());
			assertEquals(INDIGO, PanelMake.lbl_color.getBackground());
		}

		// With alpha ticked, the typed 0x80 = 128 alpha is kept through every format change.
		PanelMake.rbtna.setSelected(true);
		PanelMake.codeset("0x165E8380");
		String[] alphaCodes = { "#165E8380", "RGBA(22,94,131,128)", "165E8380", "0x165E8380" };
		formats = new JRadioButton[] { PanelMake.rbtn2, PanelMake.rbtn4, PanelMake.rbtn3, PanelMake.rbtn1 };
		for (int i = 0; i < formats.length; i++) {
			formats[i].doClick();
			assertEquals(alphaCodes[i], PanelMake.codeField.getText());
			assertEquals(new Color(22, 94, 131, 128), PanelMake.lbl_color.getBackground());
		}

		// Unticking alpha strips the alpha part and keeps the format, both for hex and for RGBA.
		PanelMake.rbtna.doClick();
		assertEquals("0x165E83", PanelMake.codeField.getText());
		PanelMake.rbtna.setSelected(true);
		PanelMake.codeset("RGBA(22,94,131,128)");
		PanelMake.rbtna.doClick();
		assertEquals("RGB(22,94,131)", PanelMake.codeField.getText());
	}

	@Test
	void adjustOkWritesRgbaAndTheColourModels() throws Exception {
		// Cancel leaves the code alone; OK rewrites it as RGBA with alpha 255, ticks alpha and
		// appends HSV, HSL and CMYK lines to the history.
		PanelMake.codeset("0x165E83");
		Program.answer("Cancel", PanelMake.adjButton::doClick);
		assertEquals("0x165E83", PanelMake.codeField.getText());

		Program.answer("OK", PanelMake.adjButton::doClick);
		assertEquals("RGBA(22,94,131,255)", PanelMake.codeField.getText());
		assertTrue(PanelMake.rbtna.isSelected());
		assertTrue(PanelMake.histArea.getText().endsWith("HSV(200, 83, 51)\nHSL(200, 71, 30)\nCMYK(212, 72, 0, 124)\n"));
	}

	@Test
	void errorPathsWarnAndRefuse() throws Exception {
		// Thirty characters is the limit; typing a 31st opens a warning and leaves the text
		// unchanged.
		String thirty = "x".repeat(30);
		PanelMake.nameField.setText(thirty);
		String warning = Program.answer("OK", () -> {
			// Caret at the end so replaceSelection inserts as typing would.
			PanelMake.nameField.setCaretPosition(30);
			PanelMake.nameField.replaceSelection("y");
		});
		assertEquals("Cannot enter more than 30 characters.", warning);
		assertEquals(thirty, PanelMake.nameField.getText());

		// An alpha of 1.5 is out of range; Show warns and resets the field to 1.0.
		PanelMake.alphaField.setText("1.5");
		PanelMake.codeset("0x165E83");
		assertEquals("0 <= alpha-value <= 1", Program.answer("OK", PanelMake.showButton::doClick));
		assertEquals("1.0", PanelMake.alphaField.getText());

		// Adjust on an empty code warns instead of opening the adjust dialog.
		PanelMake.codeset("");
		assertEquals("Code is invalid", Program.answer("OK", PanelMake.adjButton::doClick));
	}
}
