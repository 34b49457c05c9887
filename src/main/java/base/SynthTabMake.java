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

			    SynthLookAndFeel ndf = new SynthLookAndFeel();

			    final InputStream[] streams = new InputStream[1];

			    streams[0] = cls.getResourceAsStream("/properties/LookAndFeel.xml");

			    try (InputStream stream = streams[0]) {
					//XML内のリソースはclsを基準に解決される
					ndf.load(stream, cls);
					UIManager.setLookAndFeel(ndf);
				} catch (Exception e1) {
					e1.printStackTrace();
				}

			}

		}catch (Exception e) {
			e.printStackTrace();
		}

	}


}
