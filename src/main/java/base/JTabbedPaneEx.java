/*
 * A tabbed pane with a flattened tab look. The constructor writes four tab colors into the shared
 * UIManager defaults. updateUI installs a BasicTabbedPaneUI subclass that draws no tab borders and
 * no focus marks, and fills each tab with one of those colors. The superclass constructor calls
 * updateUI before this constructor's puts run, but paintTabBackground looks the colors up on every
 * paint, so the values still take effect.
 */
package base;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

public class JTabbedPaneEx extends JTabbedPane {
	public JTabbedPaneEx() {
		// These keys are look-and-feel defaults shared by the whole application, so any other
		// component that reads them gets the same colors.
		UIManager.put("TabbedPane.darkShadow", new Color(200, 194, 198));
		UIManager.put("TabbedPane.selected", new Color(238, 238, 238));
		UIManager.put("TabbedPane.background", new Color(238, 238, 238));
		UIManager.put("TabbedPane.selectedForeground", new Color(13, 0, 21));
	}
	@Override public void updateUI() {
		super.updateUI();
		setUI(new BasicTabbedPaneUI() {
			@Override protected void paintTab( Graphics g, int tabPlacement,
						Rectangle[] rects, int tabIndex, Rectangle iconRect,
						Rectangle textRect ) {
					super.paintTab( g, tabPlacement, rects, tabIndex, iconRect, textRect );
				}
			// Left empty so no focus rectangle is drawn around the selected tab's text.
			@Override protected void paintFocusIndicator( Graphics g, int tabPlacement, Rectangle[] rects, int tabIndex, Rectangle iconRect, Rectangle textRect, boolean isSelected ) {
			}	               
			// Left empty so tabs have no outline; only the filled background below marks them.
			@Override protected void paintTabBorder( Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected ) {
			}
			@Override protected void paintContentBorderRightEdge( Graphics g, int tabPlacement, int selectedIndex, int x, int y, int w, int h ) {
				super.paintContentBorderRightEdge( g, tabPlacement, selectedIndex, x, y, w, h );
			}
			@Override protected void paintTabBackground( Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected ) {
					// The selected tab and the unselected tabs are told apart only by the two
					// colors read here.
					g.setColor( UIManager.getColor( isSelected ? "TabbedPane.selected" : "TabbedPane.background"));
					g.fillRect(x, y, w, h);
				}
		});
		setOpaque(true);
		setForeground( new Color(53, 25, 22));
		setTabPlacement( JTabbedPane.TOP);

		// With scroll layout, tabs stay on one row with scroll arrows instead of wrapping into
		// several rows.
		setTabLayoutPolicy( SCROLL_TAB_LAYOUT);
	}
}
