/*
 * Holds a client name; equality and the hash code depend only on name, and toString prints the
 * name followed by a fixed suffix.
 */
package unnamed;

public final class ClientInfo
{
    public final String name;
    
    public ClientInfo(final String name) {
        this.name = name;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ClientInfo && this.name.equals(((ClientInfo)o).name));
    }
    
    @Override
    public final int hashCode() {
        return this.name.hashCode() * 31 - 1370442811;
    }
    
    @Override
    public final String toString() {
        return ChangedBitsKt.finish(new StringBuilder("ClientInfo(name="), this.name, ", version=1.1.2-0-gc530f5c5)");
    }
}
