/*
 * Builder that keeps one working dt2 instance and finalizes it on build. buildPartial finalizes
 * instance through its p56 schema when instance.g() is true, and build adds the dt2.f check on
 * top. ensureMutable swaps an already built instance for a copy before further changes. clone
 * hands the finalized instance to a new builder obtained from defaultInstance.c(5).
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {
    public final dt2 defaultInstance;
    public dt2 instance;

    public MessageBuilder(dt2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (!defaultInstance.g()) {
            this.instance = defaultInstance.i();
        } else {
            Preconditions3.fail("Default instance must be immutable.");
            throw null;
        }
    }

    public final dt2 buildPartial() {
        // Once built, instance.g() is false, so repeat calls return the same object without
        // running the schema again.
        if (!this.instance.g()) {
            return this.instance;
        }
        dt2 message = this.instance;
        message.getClass();
        p56 schemas = p56.c;
        schemas.getClass();
        schemas.a(message.getClass()).b(message);
        message.h();
        return this.instance;
    }

    public final dt2 build() {
        dt2 message = buildPartial();
        message.getClass();
        // When dt2.f reports false, tj8 is thrown and nothing is returned, but the builder still
        // holds the finalized instance.
        if (!dt2.f(message, true)) {
            throw new tj8();
        }
        return message;
    }

    @Override
    public final Object clone() {
        MessageBuilder builder = (MessageBuilder) this.defaultInstance.c(5);
        // buildPartial finalizes this builder's instance first, so both builders then refer to the
        // same built object; ensureMutable's copy is what separates them.
        builder.instance = buildPartial();
        return builder;
    }

    // Replaces an already built instance with a mutable copy of it.
    public final void ensureMutable() {
        if (this.instance.g()) {
            return;
        }
        dt2 mutableCopy = this.defaultInstance.i();
        dt2 current = this.instance;
        p56 schemas = p56.c;
        schemas.getClass();
        // Copies current's contents into the fresh instance through the schema for its class, and
        // only then makes the copy the working instance.
        schemas.a(mutableCopy.getClass()).a(mutableCopy, current);
        this.instance = mutableCopy;
    }
}
