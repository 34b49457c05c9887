/*
 * JUnit extension and shared helpers for the GUI tests. As an invocation interceptor it runs the
 * class setup, per-test setup and test methods on the event dispatch thread, the same thread the
 * program uses, and rethrows their failures on the JUnit thread. The helpers start the program
 * from an empty settings folder, enter a code and press Show, read the clipboard and the last
 * history line, and answer modal dialogs. answer works because a modal dialog blocks inside the
 * action while still handling events, so a background thread can find the dialog, read its labels
 * and queue a button click.
 */
package base;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.lang.reflect.Method;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

//テスト用:プログラムの起動とモーダルダイアログの操作
//@ExtendWith(Program.class)のテストはプログラムと同じくイベントディスパッチスレッドで動く
class Program implements InvocationInterceptor {

	@Override
	public void interceptBeforeAllMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> context, ExtensionContext extension) throws Throwable {
		onEdt(invocation);
	}

	@Override
	public void interceptBeforeEachMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> context, ExtensionContext extension) throws Throwable {
		onEdt(invocation);
	}

	@Override
	public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> context, ExtensionContext extension) throws Throwable {
		onEdt(invocation);
	}

	/**
	 * A lambda cannot throw a checked Throwable, so the failure is stored in the array and
	 * rethrown once invokeAndWait returns, which makes assertion errors fail the test.
	 */
	private static void onEdt(Invocation<Void> invocation) throws Throwable {
		Throwable[] error = new Throwable[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				invocation.proceed();
			} catch (Throwable t) {
				error[0] = t;
			}
		});
		if (error[0] != null) {
			throw error[0];
		}
	}

	//設定フォルダを消す（user.home は target/ の下）
	static void reset() {
		// Deletes each entry and then the folder, and creates the parent so that main can recreate
		// the folder from defaults.
		File dir = new File(System.getProperty("user.home"), "colorsamplejp");
		if (dir.exists()) {
			for (File f : dir.listFiles()) {
				f.delete();
			}
			dir.delete();
		}
		dir.getParentFile().mkdirs();
	}

	//新しい設定で ColorSampleJP.main から起動する
	static void start() throws Exception {
		reset();
		ColorSampleJP.main(new String[0]);
	}

	/**
	 * Types a code and presses Show, as a user would.
	 */
	static void show(String code) {
		PanelMake.codeset(code);
		PanelMake.showButton.doClick();
	}

	//actionが開くモーダルダイアログの文言を返し、buttonを押して閉じる
	static String answer(String button, Runnable action) throws Exception {
		StringBuilder text = new StringBuilder();
		// Polls every 50 ms, 200 times, about ten seconds; the first showing dialog is used, and
		// its text is read before the click closes it. With no dialog the thread ends and the
		// result stays empty.
		Thread closer = new Thread(() -> {
			for (int i = 0; i < 200; i++) {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						collect(w, text);
						AbstractButton b = find(w, button);
						// The click is queued on the event thread, where the modal loop inside
						// action.run handles it.
						SwingUtilities.invokeLater(b::doClick);
						return;
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		closer.setDaemon(true);
		closer.start();
		// On the event thread this returns only after the dialog has closed.
		action.run();
		// Joining also makes the text written by the closer thread visible here.
		closer.join(10000);
		return text.toString();
	}

	static String clipboard() throws Exception {
		return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
	}

	static String lastHist() {
		// split drops trailing empty strings, so this is the last non-empty line; an empty history
		// gives "".
		String[] lines = PanelMake.histArea.getText().split("\n");
		return lines[lines.length - 1];
	}

	private static void collect(Component c, StringBuilder text) {
		// Depth-first, so label texts are joined in component order with no separator.
		if (c instanceof JLabel && ((JLabel) c).getText() != null) {
			text.append(((JLabel) c).getText());
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				collect(child, text);
			}
		}
	}

	private static AbstractButton find(Component c, String label) {
		// Returns the first button in depth-first order whose text equals label, or null if there
		// is none.
		if (c instanceof AbstractButton && label.equals(((AbstractButton) c).getText())) {
			return (AbstractButton) c;
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				AbstractButton b = find(child, label);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}
}
