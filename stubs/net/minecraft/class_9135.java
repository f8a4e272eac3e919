// Stand-in for Minecraft's PacketCodecs: a boolean and a double, as bytes.
package net.minecraft;

public class class_9135 {
    public static final class_9139<class_2540, Boolean> field_48547 =
            class_9139.of((buf, value) -> buf.bytes.writeBoolean(value), buf -> buf.bytes.readBoolean());
    public static final class_9139<class_2540, Double> field_48553 =
            class_9139.of((buf, value) -> buf.bytes.writeDouble(value), buf -> buf.bytes.readDouble());
}
