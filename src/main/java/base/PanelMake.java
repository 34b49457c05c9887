/*
 * Builds the right-hand editing panel of a color sample window and keeps its widgets in static
 * fields, so the btn_action classes and other code can read and fill them. main adds rightpane to
 * the frame's CENTER and lays out every row with one GridBagConstraints object that is changed and
 * applied per component, so any field a later component does not reset carries over from the one
 * before. Font sizes come from ColorSampleJP.size, looked up by key. Small static setters and
 * getters (nameset, codeset, histset, rbtnNumGet, alphaGet) are the way values move in and out of
 * the widgets. Two nested documents limit text: one drops the oldest history lines, and one
 * refuses inserts over a character count.
 */
package base;

import btn_action.AdjustButtonAction;
import btn_action.AlphaButtonAction;
import btn_action.RadioButton1Action;
import btn_action.RadioButton2Action;
import btn_action.RadioButton3Action;
import btn_action.RadioButton4Action;
import btn_action.ShowButtonAction;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ResourceBundle;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.InsetsUIResource;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.Element;
import javax.swing.text.PlainDocument;

public class PanelMake {
	public static JTextField nameField = new JTextField();
	public static JTextField nameField2 = new JTextField();
	public static JTextField codeField = new JTextField();
	public static JTextField alphaField = new JTextField();
	static JTextArea histArea = new JTextArea();
	static JTextArea memoArea = new JTextArea();
	public static JRadioButton rbtna = new JRadioButton( "alpha-value [0-1.0]");
	public static JRadioButton rbtn1 = new JRadioButton( "0x", true);
	public static JRadioButton rbtn2 = new JRadioButton( "#");
	public static JRadioButton rbtn3 = new JRadioButton( "hex");
	public static JRadioButton rbtn4 = new JRadioButton( "RGB");
	/**
	 * The range is 0 to 100 and it starts at 100. The change listener in main divides the value by
	 * 100 to give the alpha text.
	 */
	public static JSlider slider = new JSlider( JSlider.HORIZONTAL, 0, 100, 100);
	static ButtonGroup types = new ButtonGroup();
	/**
	 * Read once when the class is initialized, so a later look-and-feel change does not update it.
	 */
	public static Color default_color = UIManager.getColor("Button.foreground");
	public static JButtonEx adjButton = new JButtonEx();
	public static JButtonEx showButton = new JButtonEx();
	public static JPanel rightpane = new JPanel();
	/**
	 * getBundle throws if properties/locale cannot be found, and because this runs in the static
	 * initializer, that failure stops the class from loading.
	 */
	static ResourceBundle locale_lang = ResourceBundle.getBundle("properties/locale");
	public static JLabel lbl_color = new JLabel();
	/**
	 * Only the family name of this font is used. Every widget font below is rebuilt from it with
	 * PLAIN style and a size taken from ColorSampleJP.
	 */
	static Font default_font = UIManager.getFont("TextField.font");
	/**
	 * Lower-cased so that fontsize can match "linux" whatever case the system property uses.
	 */
	public static String OS = System.getProperty("os.name").toLowerCase();

	public static void main( JFrame frame, BorderLayout borderlayout) {
			//-------------------- histArea --------------------------------------------------------
		AbstractDocument doc = (AbstractDocument) histArea.getDocument();

        //セットするフィルターオブジェクトを作成
        DocumentFilter filter = new FIFODocumentFilter();

        //フィルターをセット
        doc.setDocumentFilter(filter);  

        frame.getContentPane().add( rightpane, BorderLayout.CENTER);
		GridBagLayout gridbag = new GridBagLayout();
		rightpane.setBorder( BorderFactory.createEmptyBorder( 0, 5, 0, 0));
		rightpane.setLayout( gridbag);
		GridBagConstraints gbc = new GridBagConstraints();
		// This one constraints object is reused for every component, so fill BOTH, and any insets
		// or weights not set again, apply to everything added later.
		gbc.fill = GridBagConstraints.BOTH; //余ったスペースをコンポーネントを拡張して埋める。

		//---------- 1 name ----------------------------------------
		JLabel label1 = new JLabel("Name");
			int fontsize0 = ColorSampleJP.size("lbl1");
			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weightx = 0;
			gbc.anchor =  GridBagConstraints.WEST;
			label1.setFont( new Font( default_font.getFontName(), Font.PLAIN, fontsize0));
			gridbag.setConstraints( label1, gbc);
		rightpane.add( label1);

			int fontsize1 = ColorSampleJP.size("nameField");
			gbc.gridx = 1;
			gbc.gridy = 1;
			gbc.gridwidth = 4;
			gbc.gridheight = 1;
			gbc.weightx = 1;
			gbc.weighty = 0;
			gbc.anchor = GridBagConstraints.WEST; //アイコン、またはテキスト位置を指定
			nameField.setFont( new Font( default_font.getFontName(), Font.PLAIN, fontsize1));
			// Replacing the document caps the field at 30 characters, using the JTextAreaLimit
			// rules below.
			nameField.setDocument( new JTextAreaLimit( 30));
			gridbag.setConstraints( nameField, gbc);
		rightpane.add( nameField);
	
		//---------- 1-2 name2 ----------------------------------------
		JLabel label1_2 = new JLabel("Romaji ");
			int fontsize_0 = ColorSampleJP.size("lbl2");
			gbc.gridx = 0;
			gbc.gridy = 2;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weightx = 0;
			gbc.anchor =  GridBagConstraints.WEST;
			label1_2.setFont( new Font( default_font.getFontName(), Font.PLAIN, fontsize_0));
			gridbag.setConstraints( label1_2, gbc);
		rightpane.add( label1_2);

			int fontsize2 = ColorSampleJP.size("nameField2");
			gbc.gridx = 1;
			gbc.gridy = 2;
			gbc.gridwidth = 4;
			gbc.gridheight = 1;
			gbc.weightx = 1;
			gbc.weighty = 0;
			gbc.anchor = GridBagConstraints.WEST; //アイコン、またはテキスト位置を指定
			nameField2.setFont( new Font( default_font.getFontName(), Font.PLAIN, fontsize2));
			nameField2.setDocument( new JTextAreaLimit( 30));
			gridbag.setConstraints( nameField2, gbc);
		rightpane.add( nameField2);

		JLabel label2 = new JLabel("Code");
			int fontsize_1 = ColorSampleJP.size("lbl3");
			gbc.gridx = 0;
			gbc.gridy = 3;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weightx = 0;
			gbc.anchor = GridBagConstraints.WEST;
			label2.setFont( new Font( default_font.getFontName(), Font.PLAIN, fontsize_1));
			gridbag.setConstraints( label2, gbc);
		rightpane.add( label2);

			int fontsize3 = ColorSampleJP.size("codeField");
			gbc.gridx = 1;
			gbc.gridy = 3;
			gbc.gridwidth = 4;
			gbc.gridheight = 1;
			gbc.weightx = 1;
			gbc.weighty = 0;
			gbc.anchor = GridBagConstraints.WEST;
			codeField.setFont( new Font( default_font.getFontName(), Font.PLAIN, fontsize3));
			codeField.setDocument( new JTextAreaLimit( 30));
			gridbag.setConstraints( codeField, gbc);
		rightpane.add( codeField);
		
		int fontsize_2 = ColorSampleJP.size("rbtna");
			gbc.gridx = 0;
			gbc.gridy = 4;
			// Spans columns 0 to 3, so that alphaField can sit in column 4 of the same row.
			gbc.gridwidth = 4;
			gbc.gridheight = 1;
			gbc.weightx = 0;
			gbc.anchor = GridBagConstraints.WEST; //アイコン、またはテキスト位置を指定
			rbtna.setFont( new Font( default_font.getFontName(), Font.PLAIN, fontsize_2));
			rbtna.setForeground( new Color( 0xC0C0C0 ));
			gridbag.setConstraints( rbtna, gbc);
		rightpane.add( rbtna);

		// Runs after rbtna has been configured and added to the panel.
		AlphaButtonAction.main();

			int fontsize4 = ColorSampleJP.size("alphaField");
			gbc.gridx = 4;
			gbc.gridy = 4;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.anchor = GridBagConstraints.WEST;
			alphaField.setFont( new Font( default_font.getFontName(), Font.PLAIN, fontsize4));
			alphaField.setForeground( new Color( 0xC0C0C0));
			alphaField.setDocument( new JTextAreaLimit( 30));
			// Not editable by the user, so this text changes only through the slider listener or
			// alphaset.
			alphaField.setEditable( false);
			gridbag.setConstraints( alphaField, gbc);
		rightpane.add( alphaField);

			slider.setMajorTickSpacing(10);//大目盛間隔 10に設定
			slider.setMinorTickSpacing(5);//小目盛間隔 5に設定
			slider.setPaintTicks(true);//目盛り描画する
			slider.setSnapToTicks(false);//目盛りにスナップさせない
		slider.setMaximum(100); //最大値100
			gbc.gridx = 0;
			gbc.gridy = 5;
			gbc.gridwidth = 4;// 横方向に占有する仕切りの数 int
			gbc.gridheight = 1;// 縦方向に占有する仕切りの数 int
			gbc.weightx = 0;// double 余ったスペースをどれだけ割り当てるか
			gbc.anchor = GridBagConstraints.WEST; //アイコン、またはテキスト位置を指定
			gridbag.setConstraints( slider, gbc);
		rightpane.add( slider);

			slider.addChangeListener( new ChangeListener() {
				public void stateChanged( ChangeEvent e) {
					// Formats the slider value as alpha with two decimals, for example 37 becomes
					// 0.37 and gives "0.37", and 100 gives "1.00".
					if ( e.getSource() == slider) {
						double A = slider.getValue();
						String alpha = String.format( "%.2f", A/100);
						alphaField.setText( alpha);
					}
				}
			});

		//---------- 2 color area ----------------------------------------
		gbc.gridx = 0;
		gbc.gridy = 6;
		gbc.gridwidth = 4;
		gbc.gridheight = 1;
		gbc.weighty = 0;
		// Zero insets set here remain in effect for every component added after this one.
		gbc.insets = new Insets( 0, 0, 0, 0); //コンポーネントの外側の余白 上、左、下、右の順
		gbc.anchor = GridBagConstraints.NORTH;//アイコン、またはテキスト位置を指定
		// The one-argument Color constructor keeps only the low 24 bits, so this value gives RGB
		// 0xEEEEFF.
		lbl_color.setForeground( new Color( 0xEEEEEEFF));
		lbl_color.setBackground( new Color( 0xEEEEEEFF));
		gridbag.setConstraints( lbl_color, gbc);
			LineBorder line_border = new LineBorder( new Color( 0xC0C0C0), 1, true);
		lbl_color.setBorder( line_border);
		rightpane.add( lbl_color);

		//---------- 3 color button ----------------------------------------
		showButton = new JButtonEx( locale_lang.getString( "showButton"));
			int fontsize5 = ColorSampleJP.size("showButton");
			gbc.gridx = 4;
			gbc.gridy = 6;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weighty = 0;
			gbc.anchor = GridBagConstraints.NORTH; //アイコン、またはテキスト位置を指定
			showButton.setFont( new Font( default_font.getFontName(), Font.PLAIN, fontsize5));
			// The preferred and minimum sizes are set together so GridBag keeps the button at
			// 40x30 even when space is short.
			showButton.setPreferredSize( new Dimension( 40, 30)); //ボタンのサイズ
			showButton.setMinimumSize( new Dimension( 40, 30));
			showButton.setToolTipText( locale_lang.getString( "showButton"));
			gridbag.setConstraints( showButton, gbc);
		rightpane.add( showButton);

		ShowButtonAction.main();

		//---------- 4 code type ----------------------------------------
		rbtn1.setName( "0x");
		rbtn2.setName( "#");
		rbtn3.setName( "hex");
		rbtn4.setName( "RGB");

		// The group keeps at most one code type selected at a time. rbtn1 was built already
		// selected, so it is the default.
		types.add( rbtn1);
		types.add( rbtn2);
		types.add( rbtn3);
		types.add( rbtn4);
		//デフォルト = rbtn1
			int fontsize6= ColorSampleJP.size("rbtn1");
			gbc.gridx = 0;
			gbc.gridy = 7;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weighty = 0;
			gbc.anchor = GridBagConstraints.NORTH; //アイコン、またはテキスト位置を指定
			rbtn1.setFont( new Font( default_font.getFontName(), Font.PLAIN, fontsize6));
			// Only rbtn1 gets a minimum size. It sits in column 0, so this also sets the smallest
			// width of that column.
			rbtn1.setMinimumSize( new Dimension( 50, 25));
			gridbag.setConstraints( rbtn1, gbc);
			rbtn1.setOpaque( true);
		rightpane.add( rbtn1);

		RadioButton1Action.main();
		
			int fontsize7 = ColorSampleJP.size("rbtn2");
			gbc.gridx = 1;
			gbc.gridy = 7;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weighty = 0;
			gbc.anchor = GridBagConstraints.NORTH; //アイコン、またはテキスト位置を指定
			rbtn2.setFont( new Font( default_font.getFontName(), Font.PLAIN, fontsize7));
			gridbag.setConstraints( rbtn2, gbc);
			rbtn2.setOpaque( true);
		rightpane.add( rbtn2);

		RadioButton2Action.main();

			int fontsize8 = ColorSampleJP.size("rbtn3");
			gbc.gridx = 2;
			gbc.gridy = 7;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weighty = 0;
			gbc.anchor = GridBagConstraints.NORTH; //アイコン、またはテキスト位置を指定
			rbtn3.setFont( new Font( default_font.getFontName(), Font.PLAIN, fontsize8));
			gridbag.setConstraints( rbtn3, gbc);
			rbtn3.setOpaque( true);
		rightpane.add( rbtn3);

		RadioButton3Action.main();
		
			int fontsize9 = ColorSampleJP.size("rbtn4");
			gbc.gridx = 3;
			gbc.gridy = 7;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weighty = 0;
			gbc.anchor = GridBagConstraints.NORTH; //アイコン、またはテキスト位置を指定
			rbtn4.setFont( new Font( default_font.getFontName(), Font.PLAIN, fontsize9));
			gridbag.setConstraints( rbtn4, gbc);
			rbtn4.setOpaque( true);
		rightpane.add( rbtn4);

		RadioButton4Action.main();

		//---------- 5 adjustbutton ----------------------------------------
		adjButton = new JButtonEx( locale_lang.getString( "adjButton"));
			int fontsize10 = ColorSampleJP.size("adjButton");
			gbc.gridx = 4;
			gbc.gridy = 7;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.anchor = GridBagConstraints.NORTH; //アイコン、またはテキスト位置を指定
			adjButton.setFont( new Font( default_font.getFontName(), Font.PLAIN, fontsize10));
			adjButton.setPreferredSize( new Dimension( 40, 20)); //ボタンのサイズ
			adjButton.setMinimumSize( new Dimension( 40, 20));
			adjButton.setToolTipText( locale_lang.getString( "adjButton"));
			gridbag.setConstraints( adjButton, gbc);
		rightpane.add( adjButton);

		AdjustButtonAction.main();

		//---------- 6  hist area ----------------------------------------
			int fontsize11 = ColorSampleJP.size("histArea");
			gbc.gridx = 0;
			gbc.gridy = 8;
			gbc.gridwidth = 5;
			// The history area covers rows 8 to 42 (8 + 35 = 43), which leaves row 43 for the Memo
			// label and rows 44 to 60 (44 + 17) for the memo area.
			gbc.gridheight = 35;
			gbc.weighty = 0;
			gbc.anchor = GridBagConstraints.NORTH; //アイコン、またはテキスト位置を指定
			histArea.setEditable( false);
			histArea.setFont( new Font( default_font.getFontName(), Font.PLAIN, fontsize11));
			JScrollPane histscroll = new JScrollPane( histArea);
			gridbag.setConstraints( histscroll, gbc);
		rightpane.add( histscroll);

		//---------- 7 memo label ----------------------------------------
		JLabel label7 = new JLabel("Memo");
			int fontsize12 = ColorSampleJP.size("memoLabel");
			gbc.gridx = 0;
			gbc.gridy = 43;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weighty = 0;
			gbc.anchor = GridBagConstraints.WEST;
			label7.setFont( new Font( default_font.getFontName(), Font.PLAIN, fontsize12));
			gridbag.setConstraints( label7, gbc);
		rightpane.add( label7);

		//---------- 8  memo area ----------------------------------------
			int fontsize13 = ColorSampleJP.size("memoArea");
			gbc.gridx = 0;
			gbc.gridy = 44;
			gbc.gridwidth = 5;
			gbc.gridheight = 17;
			gbc.weighty = 0;
			gbc.anchor = GridBagConstraints.NORTH; //アイコン、またはテキスト位置を指定
			memoArea.setFont( new Font( default_font.getFontName(), Font.PLAIN, fontsize13));
			memoArea.setDocument( new JTextAreaLimit( 1000));
			JScrollPane memoscroll = new JScrollPane( memoArea);
			gridbag.setConstraints( memoscroll, gbc);
		rightpane.add( memoscroll);

			// Uses the OS-dependent size from fontsize, which is 0 if the Linux distribution check
			// fails.
			int countfont10 = fontsize();
		int array10length = 62;
		JLabel[] labfont10_label = new JLabel[array10length];

		System.out.println("fontsize " + countfont10);
		
			// Adds 62 numbered labels in column 6, rows 0 to 61. This gives every grid row used
			// above a real height, because the history and memo spans cover rows that would
			// otherwise be empty.
			for (int i = 0; i < labfont10_label.length; i++) {
				labfont10_label[i] = new JLabel(String.valueOf( i));//i を10進数の文字列で表示

				gbc.gridx = 6;
				gbc.gridy = i;
				gbc.gridwidth = 1;
				gbc.gridheight = 1;
				gbc.weightx = 0;		
				gbc.weighty = 0;		
				gbc.anchor = GridBagConstraints.WEST;		
				// A very light gray, so these row and column filler numbers stay faint.
				labfont10_label[i].setForeground( new Color( 0xEEEEEE));
				labfont10_label[i].setFont( new Font( default_font.getFontName(), Font.PLAIN, countfont10));
				gridbag.setConstraints( labfont10_label[i], gbc);
				rightpane.add( labfont10_label[i]);
			}
			int countfontS = ColorSampleJP.size("fontx");
		int arrayslength = 5;
		JLabel[] labfontx_label = new JLabel[arrayslength];
			
			// Adds five labels across row 0, columns 0 to 4. This gives each column a width even
			// though row 0 holds no other component.
			for (int i = 0; i < labfontx_label.length; i++) {
				labfontx_label[i] = new JLabel(String.valueOf( i));//i を10進数の文字列で表示
				
				gbc.gridx = i;
				gbc.gridy = 0;
				gbc.gridwidth = 1;
				gbc.gridheight = 1;
				gbc.weightx = 0;		
				gbc.weighty = 0;
				gbc.anchor = GridBagConstraints.WEST;
				labfontx_label[i].setForeground( new Color( 0xEEEEEE));
				labfontx_label[i].setFont( new Font( default_font.getFontName(), Font.PLAIN, countfontS));
				gridbag.setConstraints( labfontx_label[i], gbc);
				rightpane.add( labfontx_label[i]);
			}
	}

	/**
	 * Sets the size back to a fixed 14, replacing the configured size that main gave this field.
	 * The other *set methods below do the same for their own fields.
	 */
	static void nameset( String txt) {
		nameField.setFont( new Font( default_font.getFontName(), Font.PLAIN, 14));//nameField->String name
		nameField.setText( txt);
	}
	static void nameset2( String txt) {
		nameField2.setFont( new Font( default_font.getFontName(), Font.PLAIN, 14));//nameField2->String name2
		nameField2.setText( txt);
	}
	public static void codeset( String code) {
		codeField.setFont( new Font( default_font.getFontName(), Font.PLAIN, 14));//codeField->String code
		codeField.setText( code);
	}
	public static void alphaset( String txt) {
		alphaField.setFont( new Font( default_font.getFontName(), Font.PLAIN, 14));//alphaField->String alpha
		alphaField.setText( txt);
	}
	public static void sliderset() {
		slider.setValue( 100);
	}
	public static void histset( String txt) {
		// Each call adds exactly one line ending in a newline. FIFODocumentFilter then drops the
		// oldest line once the count passes its limit.
		histArea.append( txt + "\n");
	}
	/**
	 * Returns 1, 2 or 3 when one of the first three buttons is selected, and 4 in every other
	 * case, which covers both rbtn4 being selected and nothing being selected.
	 */
	static int rbtnNumGet() {//selected radiobutton number
		boolean r1 = rbtn1.isSelected();
		boolean r2 = rbtn2.isSelected();
		boolean r3 = rbtn3.isSelected();

		int r = 4;

		if ( r1) {
			r = 1;
		} else if ( r2) {
			r = 2;	
		} else if ( r3) {
			r = 3;
		}
		return r;
	}
	/**
	 * Returns 1 when the alpha-value radio button is selected and 0 otherwise.
	 */
	public static int alphaGet() {//selected alpha
		int a = 0;
		if ( rbtna.isSelected()) {
			a = 1;
		}

		return a;
	}
	/**
	 * Only insertString is overridden, and JTextArea.append goes through it, so history lines
	 * added by histset are trimmed here.
	 */
	static class FIFODocumentFilter extends DocumentFilter {
		// 保持する行数
		private static int MAX_LINES = 100;
	
		public void insertString (FilterBypass filterBypass, int offset, String str, AttributeSet as) throws BadLocationException {
			filterBypass.insertString(offset, str, as);//追加処理
	
			// ０行目の要素を取得
			Element element = filterBypass.getDocument().getDefaultRootElement().getElement(0);
			// 行数が最大行数を超えた場合は先頭行を削除
			if (filterBypass.getDocument().getDefaultRootElement().getElementCount() > MAX_LINES) {
				filterBypass.remove(0, element.getEndOffset());
			}
		}
	}
	/**
	 * Refuses any insert that would push the length past limit. Nothing partial is inserted:
	 * pasting 40 characters into an empty 30-limit field inserts nothing and shows a warning
	 * instead.
	 */
	static class JTextAreaLimit extends PlainDocument {		 
		private int limit;
	
		JTextAreaLimit( int limit) {		 
			this.limit = limit;		 
		}
			/** offset {ドキュメント内のオフセット} */		 
			/** str {挿入する文字列} */		 
			/** attr {設定する属性} */		 
		public void insertString( int offset, String str, AttributeSet attr) throws BadLocationException {		 
			// A null insert is ignored without showing a warning.
			if (str == null) return;		 
			if ((getLength() + str.length()) <= limit) {		 
				super.insertString(offset, str, attr);		 
			} else {		 
				JLabel l2 = new JLabel( String.format( "Cannot enter more than %d characters.", limit));
			  JOptionPane.showMessageDialog( rightpane, l2, "ATTENTION", JOptionPane.WARNING_MESSAGE);
			}		 
		}		 
	}
	/**
	 * Checks a numeric alpha text against 0 to 1 inclusive. "0.5" is left unchanged. "1.5" shows a
	 * warning and resets the text to "1.0". Text that is not a number makes parseDouble throw, and
	 * the empty catch below leaves the field as it was.
	 */
	public static void alphaCaution( JTextField f) {
		try {
			String str = f.getText();
			double dbl = Double.parseDouble( str);
			
			if ( str == null){
				return;	
			} else if ( ( dbl >= 0.0) && ( ( dbl <= 1.0))) { 				
			} else { 
				JLabel alert = new JLabel( "0 <= alpha-value <= 1");
			  JOptionPane.showMessageDialog( rightpane, alert, "ATTENTION", JOptionPane.WARNING_MESSAGE);
				f.setText( "1.0");
			}
		} catch( Exception e) {
		}
	}
	/**
	 * Switches to Metal. If that fails, the stack trace is printed and the current look and feel
	 * stays.
	 */
	static void setLAF() {
		try {
			UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
		} catch( Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * On Linux, runs "cat /etc/issue", waits for it to finish, and joins its output lines with no
	 * separator. It picks the ubuntu, mint or etc size key by substring match. Other systems use
	 * the "rightfont" key. If exec or waitFor throws, the method prints the error and returns 0.
	 */
	public static int fontsize() {
		int countfont10 = 0;

		if ( OS.contains("linux")) {
			//---------- 1 ----------------------------------------
			try {
				Process pr = Runtime.getRuntime().exec( "cat /etc/issue");
				try {
					pr.waitFor();
					InputStream in = pr.getInputStream();
					InputStreamReader is = new InputStreamReader( in);
					BufferedReader br = new BufferedReader( is);
					
				    String distro = br.lines().collect( Collectors.joining());
				    br.close();
				    pr.getOutputStream().close();
				    pr.getErrorStream().close();
					System.out.println("catコマンド " + distro);
				    
				    if ( distro.contains("Ubuntu")) {
						countfont10 = ColorSampleJP.size("rightfont_ubuntu");
					} else if ( distro.contains("Mint")) {
						countfont10 = ColorSampleJP.size("rightfont_mint");
					} else {
						countfont10 = ColorSampleJP.size("rightfont_etc");
					}
				} catch( InterruptedException e) {//waitFor
					e.printStackTrace();
				}
			} catch( IOException e) {//exec
				e.printStackTrace();
			}
		} else {
			countfont10 = ColorSampleJP.size("rightfont");
		}
		return countfont10;
	}
	@SuppressWarnings("serial")
	public static class JButtonEx extends JButton {
		public JButtonEx( String text) {
			// INSETS DE BOUTONS
			UIManager.put( "Button.margin", new InsetsUIResource( 2, 2, 2, 2));
			setText( text);
		}
		public JButtonEx() {}
		
		/**
		 * Places the tooltip 20 pixels right of and 10 pixels above the cursor. For example, a
		 * mouse at (5, 5) puts the tooltip at (25, -5) relative to the button.
		 */
		@Override public Point getToolTipLocation( MouseEvent e) {//ツールチップ位置
			Point point = e.getPoint();
			point.x += 20;//right
			point.y -= 10;//up
			return point;
		}
	}
}
