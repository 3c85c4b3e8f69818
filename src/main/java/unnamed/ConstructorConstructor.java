/*
 * Picks, for a requested generic type, an ObjectConstructor that makes new instances of it. get
 * tries strategies in a fixed order and returns the first that applies. The order is a creator
 * keyed by the full type, then one keyed by the raw class, then the class's no-argument
 * constructor, then a stock collection or map factory. The last resort is a ReflectiveAllocator.
 * Every constructor returned is built with this object passed in.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

/**
 * Returns a function that can construct an instance of a requested type.
 */
public final class ConstructorConstructor {
  /**
   * Stored as passed, not copied, so entries the caller adds later are seen by get. Keys may be
   * full generic types or raw classes.
   */
  public final Map<Type, InstanceCreator<?>> instanceCreators;
  /**
   * Used only to open a no-argument constructor that is not already accessible, before it is
   * wrapped.
   */
  public final AccessibilityOverride reflectionAccessor = AccessibilityOverride.INSTANCE;

  public ConstructorConstructor(Map<Type, InstanceCreator<?>> instanceCreators) {
    this.instanceCreators = instanceCreators;
  }

  @SuppressWarnings("unchecked") // types must agree
  public <T> ObjectConstructor<T> get(TypeToken<T> typeToken) {
    // Creators always receive this full generic type, even when the match below was made on the
    // raw class.
    final Type type = typeToken.getType();
    Class<? super T> rawType = typeToken.getRawType();

    // first try an instance creator

    @SuppressWarnings("unchecked") // types must agree
    final InstanceCreator<T> typeCreator = (InstanceCreator<T>) instanceCreators.get(type);
    // An exact-type match wins over a raw-class match, so a creator registered for List<String>
    // shadows one for List when that exact type is asked for.
    if (typeCreator != null) {
      return new ObjectConstructor<T>() {
        @Override public T construct() {
          return typeCreator.createInstance(type);
        }
      };
    }

    // Next try raw type match for instance creators
    @SuppressWarnings("unchecked") // types must agree
    final InstanceCreator<T> rawTypeCreator =
        (InstanceCreator<T>) instanceCreators.get(rawType);
    // Example: asking for List<String> with only List.class registered reaches this branch, and
    // the creator still gets List<String> as its argument.
    if (rawTypeCreator != null) {
      return new ObjectConstructor<T>() {
        @Override public T construct() {
          return rawTypeCreator.createInstance(type);
        }
      };
    }

    // A null result means the class declares no no-argument constructor, so construction falls
    // through to the next strategy.
    ObjectConstructor<T> defaultConstructor = newDefaultConstructor(rawType);
    if (defaultConstructor != null) {
      return defaultConstructor;
    }

    // Only collection and map types get a factory here; any other type returns null.
    ObjectConstructor<T> defaultImplementation = newDefaultImplementationConstructor(type, rawType);
    if (defaultImplementation != null) {
      return defaultImplementation;
    }

    // There is no null check after this step, so get itself never returns null.
    return newUnsafeAllocator(rawType, type);
  }

  @SuppressWarnings("unchecked")
  private <T> ObjectConstructor<T> newDefaultConstructor(Class<? super T> rawType) {
    try {
      // Finds only a declared constructor with no parameters, whatever its visibility.
      final Constructor<? super T> constructor = rawType.getDeclaredConstructor();
      if (!constructor.isAccessible()) {
        reflectionAccessor.makeAccessible(constructor);
      }
      return (ObjectConstructor<T>) new ReflectiveConstructor(this, constructor);
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  /**
   * Constructors for common interface types like Map and List and their
   * subtypes.
   */
  @SuppressWarnings("unchecked") // use runtime checks to guarantee that 'T' is what it is
  private <T> ObjectConstructor<T> newDefaultImplementationConstructor(
      final Type type, Class<? super T> rawType) {
    if (Collection.class.isAssignableFrom(rawType)) {
      // SortedSet and EnumSet are tested before Set because both are Sets and would otherwise get
      // the plain set factory. EnumSet is the only set factory given the full type.
      if (SortedSet.class.isAssignableFrom(rawType)) {
        return (ObjectConstructor<T>) new TreeSetFactory(this);
      } else if (EnumSet.class.isAssignableFrom(rawType)) {
        return (ObjectConstructor<T>) new EnumSetConstructor(this, type);
      } else if (Set.class.isAssignableFrom(rawType)) {
        return (ObjectConstructor<T>) new LinkedHashSetFactory(this);
      } else if (Queue.class.isAssignableFrom(rawType)) {
        // A Queue that is not a Set gets an ArrayDequeFactory. Any other collection, a List for
        // example, falls to CollectionFactory.
        return (ObjectConstructor<T>) new ArrayDequeFactory(this);
      } else {
        return (ObjectConstructor<T>) new CollectionFactory(this);
      }
    } else if (Map.class.isAssignableFrom(rawType)) {
      // ConcurrentNavigableMap extends both ConcurrentMap and SortedMap, so it must be tested
      // first or a less specific factory would be chosen.
      if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
        return (ObjectConstructor<T>) new ConcurrentNavigableMapFactory(this);
      } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
        return (ObjectConstructor<T>) new ConcurrentMapFactory(this);
      } else if (SortedMap.class.isAssignableFrom(rawType)) {
        return (ObjectConstructor<T>) new SortedMapFactory(this);
      } else if (type instanceof ParameterizedType
          && !String.class.isAssignableFrom(TypeToken.get(
              ((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
        return (ObjectConstructor<T>) new ParameterizedMapFactory(this);
      } else {
        return (ObjectConstructor<T>) new DefaultMapFactory(this);
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private <T> ObjectConstructor<T> newUnsafeAllocator(
      final Class<? super T> rawType, final Type type) {
    return (ObjectConstructor<T>) new ReflectiveAllocator(this, rawType, type);
  }

  /**
   * Shows only the registered creators.
   */
  @Override public String toString() {
    return instanceCreators.toString();
  }
}
