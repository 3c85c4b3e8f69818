/*
 * Pairs a name with a value and gives the pair value semantics. Equality needs the exact same
 * class and equal names, and array values are compared element by element.
 */
package unnamed;

import java.util.Arrays;

public class NamedValue<T>
{
    public final String name;
    public final T value;

    public NamedValue(String name, T value)
    {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object rhs)
    {
        if (this == rhs)
        {
            return true;
        }

        // Subclasses never equal the base class or each other, because the runtime classes must
        // match.
        if (rhs == null || this.getClass() != rhs.getClass())
        {
            return false;
        }

        NamedValue that = (NamedValue) rhs;

        // name must be non-null, both here and in hashCode.
        if (this.name.equals(that.name) == false)
        {
            return false;
        }

        if (this.value != null)
        {
            if (this.value instanceof Object[])
            {
                // deepEquals compares object arrays by content, nested arrays included, instead of
                // by identity.
                return Arrays.deepEquals((Object[]) this.value, (Object[]) that.value);
            }
            else
            {
                return this.value.equals(that.value);
            }
        }
        else
        {
            return that.value == null;
        }
    }

    @Override
    public int hashCode()
    {
        int prime = 31;
        int hashCode = this.name.hashCode();
        hashCode *= prime;
        // Example: name hash h and a null value give h*31.
        hashCode += this.value != null ? this.value.hashCode() : 0;
        return hashCode;
    }

    @Override
    public String toString()
    {
        return String.format("%s: %s", this.name, this.value);
    }
}
