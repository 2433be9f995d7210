package com.talsalia.mkernel.utilities;

import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.lang.ArrayUtils;
import org.jdom.Element;
import org.jdom.Text;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This utility is for xml parsing operation.
 */

public class XmlUtilities {
    /**
     * tracer object.
     */
    private static TraceProducer tracer = ((TraceFactory) MKernelBusFactory.getBus().getService("traceFactory")).createTraceProducer(XmlUtilities.class);

    /**
     * DocumentBuilder Factory.
     */
    private static DocumentBuilderFactory dbf = null;

    /**
     * DocumentBuilder.
     */
    private static DocumentBuilder builder = null;

    /**
     * Static block.<br>
     * Init DocumentBuilderFactory and DocumentBuilder at first.
     */
    static {
        // If either feature is rejected the builder is never created, so every loadXML overload
        // returns null for the life of the class.
        try {
            dbf = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // One shared DocumentBuilder serves all loadXML calls; a DocumentBuilder is not
            // required to be thread-safe, so parses through it are serialized on the builder.
            builder = dbf.newDocumentBuilder();
        } catch (FactoryConfigurationError e) {
            tracer.logError(e);
        } catch (ParserConfigurationException e) {
            tracer.logError(e);
        }
    }

    /**
     * Hide default constructor.
     */
    private XmlUtilities() {
    }

    /**
     * Load xml document from file.
     *
     * @param file File
     * @return Document
     */
    public static Document loadXML(File file) {
        Document doc = null;
        // Null here means the static setup failed, not that the file was empty or malformed.
        if (dbf == null || builder == null) {
            return null;
        }
        // Parse and I/O errors are only logged, so callers see null for a bad file and cannot tell
        // it from a failed setup.
        try {
            synchronized (builder) {
                doc = builder.parse(file);
            }
        } catch (SAXException e) {
            tracer.logError(e);
        } catch (IOException e) {
            tracer.logError(e);
        }
        return doc;
    }

    /**
     * Load xml document from InputStream.
     *
     * @param is InputStream
     * @return Document
     */
    public static Document loadXML(InputStream is) {
        // Same contract as the File overload: null on setup failure or on any parse or I/O error.
        // The stream is not closed here.
        Document doc = null;
        if (dbf == null || builder == null) {
            return null;
        }
        try {
            synchronized (builder) {
                doc = builder.parse(is);
            }
        } catch (SAXException e) {
            tracer.logError(e);
        } catch (IOException e) {
            tracer.logError(e);
        }
        return doc;
    }

    /**
     * Load xml document from InputSource.
     *
     * @param is InputSource
     * @return Document
     */
    public static Document loadXML(InputSource is) {
        // Same contract as the File overload; null on setup failure or on any parse or I/O error.
        Document doc = null;
        if (dbf == null || builder == null) {
            return null;
        }
        try {
            synchronized (builder) {
                doc = builder.parse(is);
            }
        } catch (SAXException e) {
            tracer.logError(e);
        } catch (IOException e) {
            tracer.logError(e);
        }
        return doc;
    }

    /**
     * Get attribute value of node.
     *
     * @param node Node
     * @param attr String
     * @return attribute value.
     */
    public static String getNodeAttr(Node node, String attr) {
        if (node == null) {
            return null;
        }
        // Assumes the node has an attribute map; for node types whose getAttributes() is null this
        // throws instead of returning null.
        Node namedItem = node.getAttributes().getNamedItem(attr);
        if (namedItem == null) {
            return null;
        }
        return namedItem.getNodeValue();
    }

    /**
     * Get String value of node.
     *
     * @param node Node
     * @return value.
     */
    public String readPCDATA(Node node) {
        // Instance method on a class with a private constructor, so it can only be called from
        // inside this class.
        NodeList nodeList = node.getChildNodes();

        for (int i = 0; i < nodeList.getLength(); i++) {
            Node tempNode = nodeList.item(i);

            // Check if it is pcdata.
            if (tempNode.getNodeType() == Node.CDATA_SECTION_NODE || tempNode.getNodeType() == Node.TEXT_NODE) {
                return tempNode.getNodeValue();
            }
        }

        // Empty string when there is no text child at all.
        return "";
    }

    /**
     * Load xml document from URI.
     *
     * @param s String
     * @return Document
     */
    public static Document loadXML(String s) {
        // The string is taken as a URI, not as XML content.
        Document doc = null;
        if (dbf == null || builder == null) {
            return null;
        }
        try {
            synchronized (builder) {
                doc = builder.parse(s);
            }
        } catch (SAXException e) {
            tracer.logError(e);
        } catch (IOException e) {
            tracer.logError(e);
        }
        return doc;
    }

    /**
     * Parser xml.
     *
     * @param is InputStream
     * @param handler DefaultHandler
     */
    public static void handleSAX(InputStream is, DefaultHandler handler) {
        // A null stream is only logged; the handler receives no events.
        if (is != null) {
            try {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                factory.setValidating(false);
                // Do not resolve external entities.
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                SAXParser parser = factory.newSAXParser();

                parser.parse(is, handler);
            } catch (ParserConfigurationException e) {
                tracer.logError(e);
            } catch (SAXException e) {
                tracer.logError(e);
            } catch (IOException e) {
                tracer.logError(e);
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    tracer.logError(e);
                }
            }
        } else {
            tracer.logError("Not found xml file");
        }
    }

    /**
     * 获得文档序列化字节.提供默认编码格式:UTF-8
     *
     * @param doc 文档对象
     * @return byte[] 字节数组.
     * @throws IOException
     */
    public static byte[] getSerializeArray(org.jdom.Document doc) throws IOException {
        return getSerializeArray(doc, "UTF-8");
    }

    /**
     * 获得文档序列化字节.可选择编码格式,如果使用不支持编码会抛出UnsupportedEncodingException异常.
     *
     * @param doc Document
     * @param encoding 编码
     * @return byte[] 字节数组
     * @throws IOException
     * @throws UnsupportedEncodingException 如果不支持编码.
     */
    public static byte[] getSerializeArray(org.jdom.Document doc, String encoding) throws IOException {
        XMLOutputter xmlOut = new XMLOutputter();
        // Pretty format re-indents output and trims whitespace, so the bytes are not a faithful
        // copy of the original text layout.
        Format format = Format.getPrettyFormat();
        // An unsupported encoding name surfaces as an IOException from output below, not here.
        format.setEncoding(encoding);
        xmlOut.setFormat(format);

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        xmlOut.output(doc, bos);
        return bos.toByteArray();
    }

    /**
     * 创建一个element,并且设置了text值
     *
     * @param key Element名
     * @param text Element文字
     * @return 元素对象
     */
    public static Element createTextElement(String key, String text) {
        Element child = new Element(key);
        child.addContent(new Text(text));
        return child;
    }

    /**
     * 向一个element设置属性/值 如果value是empty或者blank是不会进行填充.
     *
     * @param elm initialized element
     * @param key 属性名称
     * @param value 属性值
     */
    public static void setAttributeWithoutBlank(Element elm, String key, String value) {
        if (!StringUtilities.isEmptyOrBlankString(value)) {
            elm.setAttribute(key, value);
        }
    }

    /**
     * 使用map向element填充属性 如果map中value是null将跳过.
     *
     * @param map attibutes map
     * @param elm initialized element
     */
    public static void fillAttribute(Map map, Element elm) {
        // Keys must be Strings or the cast throws ClassCastException. Unlike
        // setAttributeWithoutBlank, empty or blank values are still written.
        Set set = map.keySet();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            Object value = map.get(key);
            if (value != null) {
                elm.setAttribute(key, value.toString());
            }
        }
    }

    /**
     * 使用JavaBean向element填充属性.只会填充plain类型域.
     * 通过excludeFields参数可设置不加入属性的域.
     *
     * @param bean java bean
     * @param elm initialized element
     * @param excludeFields 排除的属性域
     */
    public static void fillAttribute(Object bean, Element elm, String[] excludeFields) {
        // Introspection and invocation errors are only logged; attributes set before the failure
        // stay on the element.
        try {
            PropertyDescriptor[] pds = ClassUtilities.getPropertyDescriptors(bean.getClass());
            for (int i = 0; i < pds.length; i++) {
                PropertyDescriptor pd = pds[i];
                String fieldName = pd.getName();
                // ArrayUtils.contains treats a null excludeFields as containing nothing, so all
                // plain-type properties are written.
                if (!ArrayUtils.contains(excludeFields, fieldName) && ClassUtilities.isPlainType(pd.getPropertyType())) {
                    // Values whose toString is empty or blank are skipped as well as null ones.
                    Object value = ClassUtilities.getAccessor(bean.getClass(), fieldName, "read").invoke(bean, null);
                    if (value != null) {
                        setAttributeWithoutBlank(elm, fieldName, value.toString());
                    }
                }
            }
        } catch (IntrospectionException e) {
            tracer.logError(e);
        } catch (InvocationTargetException e) {
            tracer.logError(e);
        } catch (IllegalAccessException e) {
            tracer.logError(e);
        }
    }
}
