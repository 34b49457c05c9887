/*
 * Keeps a Java Properties XML settings file at colorsamplejp/colorsamplejp_cfg.xml under the
 * user's home directory. defaultXML creates the folder and writes 78 default entries in sorted key
 * order, but only if the file is missing. XMLParser loads the file and returns one key's value.
 * XMLEditor overwrites one entry in place by its position. That position match holds only while
 * the file keeps the sorted order that defaultXML writes.
 */
package xml;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLProcess {
	public static void defaultXML(String args[]) throws IOException {
		String home = System.getProperty("user.home");
		Path path = Paths.get(home + "/colorsamplejp");
		String configFile = home + "/colorsamplejp/colorsamplejp_cfg.xml";
		File f = new File(configFile);
		// dir作成
		if(!f.exists()) {
			try {
				Files.createDirectory(path);
			}catch (IOException e) {
				System.out.println(e);
			}			
		}
		Properties props = new Properties();
		// Builds the keys name01..name25, romaji01..romaji25 and code01..code25; for example, i=7
		// gives "code07".
		for(int i = 1; i < 26; i++) {
			StringBuilder sb = new StringBuilder();
			sb.append("name");
			sb.append(String.format("%02d", i));
			String key = sb.toString();
			// Each default is a single space, so every entry element gets a text child node that
			// XMLEditor can overwrite through item(0).
			props.setProperty(key, " ");

			StringBuilder sb2 = new StringBuilder();
			sb2.append("romaji");
			sb2.append(String.format("%02d", i));
			String key2 = sb2.toString();
			props.setProperty(key2, " ");

			StringBuilder sb3 = new StringBuilder();
			sb3.append("code");
			sb3.append(String.format("%02d", i));
			String key3 = sb3.toString();
			props.setProperty(key3, " ");
		}
		props.setProperty("LAF", "synth");
		props.setProperty("LOG", "False");
		props.setProperty("GUI", "medium");

		// Skips writing when the file exists, so saved settings are never reset.
		if(!f.exists()) {
			try {
		    	BufferedWriter bw = new BufferedWriter(new FileWriter(configFile));
				final List<String> keys = new ArrayList<>();
				// Properties.keySet() is typed Set<Object>; the raw double cast lets the loop read
				// the keys as Strings, which every key set above is.
				for(String key : (Set<String>) (Set) props.keySet())
					keys.add(key);
				// String sort puts uppercase first: GUI, LAF, LOG, then code.., name.., romaji...
				// This is the exact order of xmltag in XMLEditor.
				Collections.sort(keys);
				bw.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
				bw.write("<!DOCTYPE properties SYSTEM \"http://java.sun.com/dtd/properties.dtd\">\n");
				bw.write("<properties>\n");
				bw.write("<comment></comment>\n");
				for (String k : keys)
		            bw.write("<entry key=\"" + k + "\">" + props.getProperty(k)+ "</entry>\n");				
				bw.write("</properties>\n");
				bw.flush();
	            bw.close();
			} catch(IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static String XMLParser(String path) throws IOException {
		FileInputStream in = null;
		String configFile = System.getProperty("user.home") + "/colorsamplejp/colorsamplejp_cfg.xml";
		Properties props = new Properties();
		try {
			in = new FileInputStream(configFile);
			// loadFromXML reads the same properties DTD format that defaultXML writes.
			props.loadFromXML(in);
		} finally {
			if(in != null) {
				in.close();
			}
		}
		// Despite its name, path is a property key; an absent key returns null.
		return props.getProperty(path);
	}

	// 上書き
	public static void XMLEditor(String tag, String value) {
		// xmlタグリスト
		String[] xmltag = { "GUI", "LAF", "LOG", "code01", "code02", "code03", "code04", "code05", "code06", "code07", "code08", "code09", "code10", "code11", "code12", "code13", "code14", "code15", "code16", "code17", "code18", "code19", "code20", "code21", "code22", "code23", "code24", "code25", "name01", "name02", "name03", "name04", "name05", "name06", "name07", "name08", "name09", "name10", "name11", "name12", "name13", "name14", "name15", "name16", "name17", "name18", "name19", "name20", "name21", "name22", "name23", "name24", "name25", "romaji01", "romaji02", "romaji03", "romaji04", "romaji05", "romaji06", "romaji07", "romaji08", "romaji09", "romaji10", "romaji11", "romaji12", "romaji13", "romaji14", "romaji15", "romaji16", "romaji17", "romaji18", "romaji19", "romaji20", "romaji21", "romaji22", "romaji23", "romaji24", "romaji25" };

		// cnt ends as the tag's index in xmltag, e.g. "LOG" gives 2 and "code01" gives 3. An
		// unknown tag leaves cnt at 78.
		int cnt = 0;
		for (int i = 0; i < xmltag.length; i++) {
			if(tag.equals(xmltag[i]))
				break;
			cnt++;
		}

		try {
			String fpath = System.getProperty("user.home") + "/colorsamplejp/colorsamplejp_cfg.xml";

			// DOMツリーの作成
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// 外部DTD・外部エンティティは読み込まない
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = dbf.newDocumentBuilder();
			Document doc = builder.parse(fpath);

			// タグ名からNodeListを出力
			NodeList nodelist = doc.getElementsByTagName("entry");
			// Takes the cnt-th entry element in document order. With cnt at 78, item returns null
			// and the call throws, which the catch below prints.
			Node node = nodelist.item(cnt).getChildNodes().item(0);
			node.setTextContent(value); // ★値はパラメータで指定

			TransformerFactory factory = TransformerFactory.newInstance();
			Transformer transformer = factory.newTransformer();

			// XMLへの変換実行
			transformer.transform(new DOMSource(doc), new StreamResult(new File(fpath)));

		} catch (Exception e) {
			// Failures are only printed, so the caller cannot tell whether the value was saved.
			e.printStackTrace();
		}
	}

}
