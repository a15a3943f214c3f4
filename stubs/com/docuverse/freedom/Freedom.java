// Stand-in for Docuverse's Freedom DOM: opens XML documents with the JDK's parser. The SAX driver
// names that the project passes were those of the original's parser and change nothing here.
package com.docuverse.freedom;

import java.io.Reader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class Freedom
{
    public Freedom(String driver)
    {
    }

    public void setProperty(String name, String value)
    {
    }

    public Document openDocument(Reader in) throws Exception
    {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // a document's DTD is not fetched: nothing is read from another machine
        f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return f.newDocumentBuilder().parse(new InputSource(in));
    }
}
