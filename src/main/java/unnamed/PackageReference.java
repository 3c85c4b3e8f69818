/*
 * Wraps a Class as a declaration container whose identity is that class alone. The module name is
 * only checked for null and is not kept, so references to the same class with different module
 * names are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.reflect.KCallable;

public final class PackageReference implements ClassBasedDeclarationContainer {
	public final Class<?> jClass;

	public PackageReference(Class<?> jClass, String moduleName) {
		Intrinsics.checkNotNullParameter(jClass, "jClass");
		Intrinsics.checkNotNullParameter(moduleName, "moduleName");
		this.jClass = jClass;
	}

	@Override
	public Class<?> getJClass() {
		return jClass;
	}

	@Override
	public boolean equals(Object other) {
		return (other instanceof PackageReference) && Intrinsics.areEqual(jClass, ((PackageReference) other).jClass);
	}

	@Override
	public int hashCode() {
		return jClass.hashCode();
	}

	@Override
	public String toString() {
		return jClass.toString() + " (Kotlin reflection is not available)";
	}

	@Override
	public Collection<KCallable<?>> getMembers() {
		throw new KotlinReflectionNotSupportedError();
	}
}
