/*
 * Lite message record with a kind, a name, an item list and an enabled flag, registered once as
 * the default instance in the static block. dynamicMethod answers framework requests by number.
 * Presence is tracked as bits in bitField0.
 */
package unnamed;

import java.util.List;

public final class ProtoRecord extends LiteMessage implements LiteMessageOrBuilder {

    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private int bitField0;
    private int kind;
    private String name = "";
    private ProtoList items = ProtoArrayList.EMPTY_LIST;
    private boolean enabled;

    static {
        LiteMessage.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object firstArg, Object secondArg) {
        // Requests are numbered from 1: 1 returns byte 1, 3 the message info, 4 a new empty
        // record, 5 a builder and 6 the shared default. Request 2 and any other number return
        // null.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objects = {"", "", KindVerifier.INSTANCE, "", "", ""};
            ProtoRecord defaultInstance = DEFAULT_INSTANCE;

            return new MessageInfo(defaultInstance, "", objects);
        }
        if (methodIndex == 3) {
            return new ProtoRecord();
        }
        if (methodIndex == 4) {
            return new ProtoRecordBuilder();
        }
        if (methodIndex != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasName() {
        // Each has-method tests its own bit: name uses 1, enabled uses 2 and version uses 4.
        return (this.bitField0 & 1) != 0;
    }

    public final int getKind() {
        int kind1 = RecordKind.forNumber(this.kind);
        // A kind number that RecordKind maps to 0 is reported as 1.
        return kind1 == 0 ? 1 : kind1;
    }

    public final String getName() {
        return this.name;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 2) != 0;
    }

}
