/*
 * When the saved LAF setting contains "synth", loads properties/LookAndFeel.xml into a
 * SynthLookAndFeel and installs it through UIManager; otherwise nothing changes. Errors are
 * printed rather than thrown.
 */
package base;

import java.io.InputStream;

import javax.swing.UIManager;
import javax.swing.plaf.synth.SynthLookAndFeel;

import xml.XMLProcess;

public class SynthTabMake{
	public static void main(Class<?> cls) throws Exception{
		try{
			String laf = XMLProcess.XMLParser("LAF");
			 if(laf.contains("synth")){

			    SynthLookAndFeel synth = new SynthLookAndFeel();

			    try (InputStream stream = cls.getResourceAsStream("/properties/LookAndFeel.xml")) {
					//XML内のリソースはclsを基準に解決される
					synth.load(stream, cls);
					UIManager.setLookAndFeel(synth);
				} catch (Exception e1) {
					e1.printStackTrace();
				}

			}

		}catch (Exception e) {
			e.printStackTrace();
		}

	}


}
