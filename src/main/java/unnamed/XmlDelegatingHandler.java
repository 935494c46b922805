/*
 * Adapts SAX callbacks to an XmlEventSink. The parser calls startDocument, startElement,
 * characters and endElement in document order, and each one is forwarded to the delegate.
 * endDocument does nothing. Processing instructions go, as an XmlProcessingInstruction holding
 * only their data, to a static XmlEventSink method.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class XmlDelegatingHandler extends DefaultHandler2 {
    public final XmlEventSink delegate;

    /**
     * SAX may split one text run across several calls, so onText can receive pieces. Each call
     * copies only buffer[start, start+length) into a new String.
     */
    public final void characters(char[] buffer, int start, int length) throws XmlParseException {
        delegate.onText(new String(buffer, start, length));
    }

    public final void endDocument() {
    }

    public final void endElement(String uri, String localName, String qName) {
        delegate.onEndElement(uri, localName, qName);
    }

    public final void processingInstruction(String target, String data) {
        XmlEventSink.onProcessingInstruction(new XmlProcessingInstruction(data));
        // The result of this comparison is not used
        target.equals("xml-stylesheet");
    }

    public final void startDocument() {
        delegate.onStartDocument();
    }

    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws XmlParseException {
        delegate.onStartElement(uri, localName, qName, attributes);
    }

    public XmlDelegatingHandler(XmlEventSink delegate2) {
        delegate = delegate2;
    }
}
