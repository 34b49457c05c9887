/*
 * Checks that, with LOG set to True in fresh settings, a new start of ColorSampleJP.main writes
 * standard output to colorsamplejp.log; the settings are written before main reads them, and the
 * flush pushes buffered output to the file before it is read.
 */
package base;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import xml.XMLMake;
import xml.XMLProcess;

@ExtendWith(Program.class)
class LogStartTest {

	//startlogの後の再起動:出力はログファイルに追記される
	@Test
	void startWithLogTrueWritesTheOutputToTheLogFile() throws Exception {
		Program.reset();
		XMLProcess.defaultXML(new String[0]);
		XMLProcess.XMLEditor("LOG", "True");
		XMLMake.main();

		ColorSampleJP.main(new String[0]);
		System.out.flush();
		String log = Files.readString(Paths.get(System.getProperty("user.home"), "colorsamplejp", "colorsamplejp.log"));
		assertTrue(log.contains("guiSizes[0] medium"));
	}
}
