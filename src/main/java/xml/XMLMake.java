/*
 * Rewrites the settings file in the user's colorsamplejp folder: it parses the current file,
 * collects every entry's key and text into a key-sorted map, turns empty values into a single
 * space, and writes the file back out as UTF-8. The output always carries the same XML
 * declaration, properties DOCTYPE and empty comment, followed by one escaped entry per key.
 */
package xml;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

//XMLEditorで書き換えた設定ファイルをdefaultXMLと同じ形式で作り直す
//（TransformerがDOCTYPEを落とすとProperties.loadFromXMLで読めなくなる）
public class XMLMake {
	public static void main() {
		String fpath = System.getProperty("user.home") + "/colorsamplejp/colorsamplejp_cfg.xml";

		try {
			// DOMツリーの作成
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// 外部DTD・外部エンティティは読み込まない
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// The DOCTYPE written below names a remote DTD; with loading and external entities
			// turned off, parsing never fetches it.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = dbf.newDocumentBuilder();
			// The whole file is parsed into memory first, because opening the FileOutputStream
			// below truncates the same path.
			Document doc = builder.parse(new File(fpath));

			// キー順に並べる（XMLEditorは並び順でentryを探す）
			Map<String, String> props = new TreeMap<>();
			NodeList nodelist = doc.getElementsByTagName("entry");
			for (int i = 0; i < nodelist.getLength(); i++) {
				Element entry = (Element) nodelist.item(i);
				String value = entry.getTextContent();
				// 空の値は空白1文字（空のentryはXMLEditorで書き換えられない）
				if (value.isEmpty()) {
					value = " ";
				}
				// If a key appears twice, the later entry's value replaces the earlier one in the
				// map.
				props.put(entry.getAttribute("key"), value);
			}

			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fpath), StandardCharsets.UTF_8));
			bw.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			bw.write("<!DOCTYPE properties SYSTEM \"http://java.sun.com/dtd/properties.dtd\">\n");
			bw.write("<properties>\n");
			bw.write("<comment></comment>\n");
			for (Map.Entry<String, String> e : props.entrySet()) {
				// & is replaced first so the &lt;, &gt; and &quot; added next are not escaped
				// again; for example a<b becomes a&lt;b. Keys are written as they are, without
				// escaping.
				String value = e.getValue().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
				bw.write("<entry key=\"" + e.getKey() + "\">" + value + "</entry>\n");
			}
			bw.write("</properties>\n");
			bw.flush();
			bw.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
