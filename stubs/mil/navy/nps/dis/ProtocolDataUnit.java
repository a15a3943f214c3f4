// Stand-in for NPS DIS-Java's mil.navy.nps.dis: the base of every PDU. It holds the DIS header,
// reads a PDU from XML, prints its values and gives its bytes.
//
// The XML form: a <pdus> document of <pdu> elements. Each <pdu> has a
// <disHeader protocolVersion=".." exerciseID=".." pduType=".." protocolFamily=".." timestamp=".."/>
// and one element for each value that it sets, named after the PDU's setter without "set" (or
// "add"): its text gives the setter's arguments, or those of the constructor of the record that the
// setter takes, separated by blanks (an indexed setter takes the index first); an element with
// elements of its own builds the record that the setter takes from them in the same way.
package mil.navy.nps.dis;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Vector;

import mil.navy.nps.disEnumerations.PDUTypeField;
import mil.navy.nps.util.UnsignedByte;
import mil.navy.nps.util.UnsignedInt;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class ProtocolDataUnit
{
    UnsignedByte protocolVersion = new UnsignedByte(5);
    UnsignedByte exerciseID = new UnsignedByte(1);
    UnsignedByte pduType;
    UnsignedByte protocolFamily = new UnsignedByte(1);
    UnsignedInt timestamp = new UnsignedInt(0);

    protected ProtocolDataUnit(int pduType)
    {
        this.pduType = new UnsignedByte(pduType);
    }

    public UnsignedByte getProtocolVersion() { return protocolVersion; }
    public UnsignedByte getExerciseID() { return exerciseID; }
    public UnsignedByte getPduType() { return pduType; }
    public UnsignedByte getProtocolFamily() { return protocolFamily; }
    public UnsignedInt getTimestamp() { return timestamp; }
    public void setProtocolVersion(int v) { protocolVersion = new UnsignedByte(v); }
    public void setExerciseID(int v) { exerciseID = new UnsignedByte(v); }
    public void setPduType(short v) { pduType = new UnsignedByte(v); }
    public void setProtocolFamily(int v) { protocolFamily = new UnsignedByte(v); }
    public void setTimestamp(long v) { timestamp = new UnsignedInt(v); }

    /** reads the header from a <disHeader> element */
    public void extractHeader(Node header)
    {
        Element e = (Element) header;
        setProtocolVersion(Integer.parseInt(e.getAttribute("protocolVersion")));
        setExerciseID(Integer.parseInt(e.getAttribute("exerciseID")));
        setPduType(Short.parseShort(e.getAttribute("pduType")));
        setProtocolFamily(Integer.parseInt(e.getAttribute("protocolFamily")));
        setTimestamp(Long.parseLong(e.getAttribute("timestamp")));
    }

    /** reads the header and the values of a <pdu> element */
    public void extract(Element pdu)
    {
        NodeList headers = pdu.getElementsByTagName("disHeader");
        if (headers.getLength() > 0)
            extractHeader(headers.item(0));
        try {
            fill(this, pdu);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a value of " + getClass().getName() + ": " + e);
        }
    }

    /** sets the values that the elements within e give on target */
    static void fill(Object target, Element e) throws ReflectiveOperationException
    {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element) || n.getNodeName().equals("disHeader")) continue;
            Element value = (Element) n;
            String name = Character.toUpperCase(value.getTagName().charAt(0)) + value.getTagName().substring(1);
            String[] words = value.getTextContent().trim().split("\\s+");
            boolean nested = value.getElementsByTagName("*").getLength() > 0;
            Method plain = null, indexed = null, record = null;
            for (Method m : target.getClass().getMethods()) {
                if (!m.getName().equals("set" + name) && !m.getName().equals("add" + name)) continue;
                Class<?>[] p = m.getParameterTypes();
                if (p.length == 1 && !p[0].isPrimitive() && p[0] != String.class) record = m;
                else if (p.length == 2 && p[0] == int.class && !p[1].isPrimitive()) indexed = m;
                else if (p.length == words.length) plain = m;
            }
            if (nested && record != null) {
                Object r = record.getParameterTypes()[0].getDeclaredConstructor().newInstance();
                fill(r, value);
                record.invoke(target, r);
            } else if (plain != null) {
                Class<?>[] p = plain.getParameterTypes();
                Object[] args = new Object[p.length];
                for (int i = 0; i < p.length; i++) args[i] = convert(p[i], words[i]);
                plain.invoke(target, args);
            } else if (indexed != null) {
                indexed.invoke(target, Integer.valueOf(words[0]), construct(indexed.getParameterTypes()[1], words, 1));
            } else if (record != null) {
                record.invoke(target, construct(record.getParameterTypes()[0], words, 0));
            } else
                throw new NoSuchMethodException("set" + name);
        }
    }

    static Object construct(Class<?> type, String[] words, int first) throws ReflectiveOperationException
    {
        for (Constructor<?> c : type.getConstructors()) {
            Class<?>[] p = c.getParameterTypes();
            if (p.length != words.length - first) continue;
            Object[] args = new Object[p.length];
            for (int i = 0; i < p.length; i++) args[i] = convert(p[i], words[first + i]);
            return c.newInstance(args);
        }
        throw new NoSuchMethodException(type.getName() + " of " + (words.length - first) + " values");
    }

    static Object convert(Class<?> type, String word)
    {
        if (type == int.class) return Integer.valueOf(word);
        if (type == short.class) return Short.valueOf(word);
        if (type == long.class) return Long.valueOf(word);
        if (type == float.class) return Float.valueOf(word);
        if (type == double.class) return Double.valueOf(word);
        if (type == boolean.class) return Boolean.valueOf(word);
        if (type == byte.class) return Byte.valueOf(word);
        return word;
    }

    /** the values, one a line, each line indented by indent blanks */
    public void printValues(int indent, PrintStream out)
    {
        String blanks = " ".repeat(indent);
        out.println(blanks + getClass().getName() + " " + PDUTypeField.toString(pduType.intValue()));
        Vector classes = new Vector();
        for (Class<?> c = getClass(); c != Object.class; c = c.getSuperclass())
            classes.insertElementAt(c, 0);                   // the header first
        for (Object c : classes)
            for (Field f : ((Class<?>) c).getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                try {
                    Object v = f.get(this);
                    out.println(blanks + "  " + f.getName() + " : " + (v instanceof byte[] ? ((byte[]) v).length + " bytes" : v));
                } catch (IllegalAccessException e) {
                }
            }
    }

    /** the PDU's bytes: the DIS header, then each value in turn */
    public byte[] toByteArray()
    {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(body);
            for (Class<?> c = getClass(); c != ProtocolDataUnit.class; c = c.getSuperclass())
                write(out, c, this);
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            DataOutputStream pdu = new DataOutputStream(all);
            pdu.writeByte(protocolVersion.intValue());
            pdu.writeByte(exerciseID.intValue());
            pdu.writeByte(pduType.intValue());
            pdu.writeByte(protocolFamily.intValue());
            pdu.writeInt(timestamp.intValue());
            // The length is the 12-byte header plus the body, and the body is each subclass's
            // fields in getDeclaredFields order. DIS-Java writes each PDU in the fixed IEEE 1278.1
            // layout instead, so only a PDU whose stub fields match that layout in order and size
            // gives the same bytes and length.
            pdu.writeShort(12 + body.size());
            pdu.writeShort(0);
            body.writeTo(pdu);
            return all.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(DataOutputStream out, Class<?> c, Object o) throws IOException
    {
        for (Field f : c.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            try {
                writeValue(out, f.get(o));
            } catch (IllegalAccessException e) {
                throw new IOException(e);
            }
        }
    }

    static void writeValue(DataOutputStream out, Object v) throws IOException
    {
        if (v == null) return;
        if (v instanceof UnsignedByte) out.writeByte(((Number) v).intValue());
        else if (v instanceof mil.navy.nps.util.UnsignedShort || v instanceof Short) out.writeShort(((Number) v).intValue());
        else if (v instanceof UnsignedInt || v instanceof Integer) out.writeInt(((Number) v).intValue());
        else if (v instanceof Long) out.writeLong((Long) v);
        else if (v instanceof Float) out.writeFloat((Float) v);
        else if (v instanceof Double) out.writeDouble((Double) v);
        else if (v instanceof Boolean) out.writeBoolean((Boolean) v);
        else if (v instanceof String) out.writeUTF((String) v);
        else if (v instanceof byte[]) out.write((byte[]) v);
        else if (v instanceof Vector) {
            // A vector gets a two-byte count before its elements, where IEEE 1278.1 gives a list's
            // count its own field of the size that PDU's layout sets.
            out.writeShort(((Vector) v).size());
            for (Object e : (Vector) v) writeValue(out, e);
        } else write(out, v.getClass(), v);
    }
}
