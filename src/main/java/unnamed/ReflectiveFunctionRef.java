/*
 * Describes a function reference by receiver, owner, name and signature, plus an arity and packed
 * flags. It compares, hashes and prints itself from those values. Against another instance of this
 * class, equality is checked field by field. Against any other FunctionRef, equals hands off to
 * that object's equals applied to compute(). toString prints the computed form when compute()
 * returns something other than this object, and otherwise falls back to a fixed text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public class ReflectiveFunctionRef extends ReflectionCallableBase implements ReflectiveFunction, FunctionRef {
    public final int arity;
    public final int flags;

    public ReflectiveFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 0 of flags goes to the base class as a boolean, and the field keeps the remaining
        // bits: flags 5 (binary 101) gives true and 2.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public ReflectedFunction getReflected() {
        // getClass() throws if Reflection.a is null, so the call acts as a null check before this
        // object is returned.
        Reflection.a.getClass();
        return this;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public boolean equals(Object other) {
        return other == this ? true : (other instanceof ReflectiveFunctionRef ? (Intrinsics.areEqual(this.getOwner(), ((ReflectiveFunctionRef)other).getOwner()) && this.name.equals(((ReflectiveFunctionRef)other).name) && this.signature.equals(((ReflectiveFunctionRef)other).signature) && this.flags == ((ReflectiveFunctionRef)other).flags && this.arity == ((ReflectiveFunctionRef)other).arity && Intrinsics.areEqual(this.receiver, ((ReflectiveFunctionRef)other).receiver) ? true : false) : (other instanceof FunctionRef ? other.equals(this.compute()) : false));
    }

    @Override
    public int hashCode() {
        // The hash is signature.hashCode() plus HashCodes.mix of name and 31 times the owner hash,
        // with a null owner adding 0. Receiver, flags and arity are left out, and objects that are
        // equal still hash alike.
        int ownerHash = this.getOwner() == null ? 0 : this.getOwner().hashCode() * 31;
        int combined = HashCodes.mix(this.name, ownerHash, 31);
        return this.signature.hashCode() + combined;
    }

    @Override
    public String toString() {
        ReflectedFunction reflected = this.compute();
        if (reflected != this) {
            return reflected.toString();
        } else {
            String functionName = this.name;
            // The JVM constructor name <init> gets its own message instead of the function name.
            return "<init>".equals(functionName) ? "constructor (Kotlin reflection is not available)" : BuilderStrings.concat(Builders.newBuilder("function "), functionName, " (Kotlin reflection is not available)");
        }
    }
}
