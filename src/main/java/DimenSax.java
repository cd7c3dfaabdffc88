/*
 * Produces scaled copies of an Android dimens resource for several screen widths. main turns its
 * first argument into a base width and each later one into a scale factor, then calls create once
 * per factor. create SAX-parses res/values/dimens.xml into name/value pairs, and output passes
 * each pair through reset before writing a new resources document with JDOM. The SAX callbacks
 * share the static d as the dimen currently being read.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class DimenSax {
    /**
     * Dimen whose text is being collected; startElement sets it, endElement clears it, and
     * characters appends to it.
     */
    public static Dimen d;
    public static String input;
    public static String output;

    private static class Dimen{
        public String name;
        public String value;
    }

    public static void main(String[] args) {

        String baseDir = new File("").getAbsolutePath();
        // args[0] is the base width and each later argument a target width; for base 360 and
        // argument 720 the factor is 2.0 and the result goes to res/values-w720dp/dimens.xml.
        float base = Float.parseFloat(args[0]);

        String input = baseDir+"/res/values/dimens.xml";
        for (int i = 1; i < args.length; i++) {
            float xishu=Float.parseFloat(args[i])/base;
            String output = baseDir+"/res/values-w"+args[i]+"dp/";
            // Creates the directory first so FileOutputStream in output can open the file inside
            // it.
            new File(output).mkdirs();
            create(input, xishu, output+"dimens.xml");
            System.out.println(xishu);
        }


    }

    public static void create(String input,final float xishu,String output){
        final  List<Dimen> dimens = new ArrayList<Dimen>();
        SAXParserFactory spf = SAXParserFactory.newInstance(); 
        try { 
            // Turning off external general and parameter entities keeps the parser from loading
            // content from outside the input file.
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser sp = spf.newSAXParser(); 
            XMLReader xr = sp.getXMLReader();
            xr.setContentHandler(new ContentHandler() {

                @Override
                public void startPrefixMapping(String prefix, String uri)
                        throws SAXException {

                }

                @Override
                public void startElement(String uri, String localName, String qName,
                        Attributes atts) throws SAXException {
                    // Only dimen elements become entries, so the enclosing resources element is
                    // skipped; the entry's name comes from the name attribute.
                    if(("dimen").equals(qName)){
                        d = new Dimen();
                        dimens.add(d);
                        String name = atts.getValue("name");

                        System.out.print("qName:"+qName);
                        System.out.print("----->"+name+":");

                        d.name=name;

                    }
                }

                @Override
                public void startDocument() throws SAXException {

                }

                @Override
                public void skippedEntity(String name) throws SAXException {
                }

                @Override
                public void setDocumentLocator(Locator locator) {
                }

                @Override
                public void processingInstruction(String target, String data)
                        throws SAXException {
                }

                @Override
                public void ignorableWhitespace(char[] ch, int start, int length)
                        throws SAXException {

                }

                @Override
                public void endPrefixMapping(String prefix) throws SAXException {

                }

                @Override
                public void endElement(String uri, String localName, String qName)
                        throws SAXException {
                    // Cleared on every closing tag, so whitespace between elements is not appended
                    // to the dimen just read.
                    d=null;
                }

                @Override
                public void endDocument() throws SAXException {
                }

                @Override
                public void characters(char[] ch, int start, int length)
                        throws SAXException {
                    String value = new String(ch, start, length);
                    if(d!=null){
                        // The parser may hand one dimen's text over in several pieces.
                        d.value=d.value==null?value:d.value+value;
                    }
                    System.out.println(value);
                }
            });
            // The stream is closed once parsing ends, even when parse throws.
            try (FileInputStream in = new FileInputStream(new File(input))) {
                xr.parse(new InputSource(in));
            }
            System.out.println(dimens.size());
            output(dimens,output,xishu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void output(List<Dimen> dimens,String output,float xishu){
        Element root = new Element("resources");
        Document doc = new Document(root);
        for (Dimen dimen : dimens) {
            // reset rewrites dimen.value in place before it is copied into the element.
            reset(dimen, xishu);
            Element eDimen = new Element("dimen");
            eDimen.setAttribute("name", dimen.name);
            eDimen.setText(dimen.value);
            root.addContent(eDimen);
        }
        XMLOutputter XMLOut = new XMLOutputter(); 
        try (FileOutputStream out = new FileOutputStream(output)) {
            XMLOut.output(doc, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Scales the last number in the dimen value by x.
    public static void reset(Dimen d,float x){
        // Matches digits, optionally one dot, asterisk or digit, then more digits; for "12.5dp"
        // with x 2.0 the match is 12.5, which scales to 25.0 and gives "25.0dp".
        String s = "\\d+[\\.*\\d]?\\d*";
        Pattern p = Pattern.compile(s);
        Matcher m = p.matcher(d.value);
        String value = null;
        while(m.find()){
            if(!("").equals(m.group())){
                value= m.group();
            }
        }
        float fValue =Float.parseFloat(value)*x;
        // Locale.ROOT keeps the decimal separator a dot whatever the default locale. The #.0
        // pattern always shows one decimal place, so 32 becomes 32.0 and 0.5 becomes .5.
        // String.replace changes every occurrence of the matched text.
        d.value=d.value.replace(value, new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(fValue));
    }
}
