/*
 * Base SAX handler that records the qualified name of the element being entered and clears it on
 * exit. It passes each event on to the subclass's processStartElement or processEndElement.
 */
package com.talsalia.mkernel.utilities;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public abstract class BaseSAXHandler extends DefaultHandler
{
 protected String currentNodeName;

 public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException
 {
  currentNodeName = qName;
  processStartElement(uri, localName, qName, atts);
 }

 public void endElement(String uri, String localName, String qName) throws SAXException {
  // Cleared before processEndElement runs, so subclasses see null there. After a nested element
  // closes, it stays null rather than reverting to the parent's name.
  currentNodeName = null;
  processEndElement(uri, localName, qName);
 }


 protected abstract void processEndElement(String uri, String localName, String qName);

 protected abstract void processStartElement(String uri, String localName, String qName, Attributes atts);
}
