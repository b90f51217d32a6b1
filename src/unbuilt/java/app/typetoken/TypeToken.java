/*
 * Holds a generic type, taken either from the type argument of an anonymous subclass or from a
 * given Type, and always stored in the form TypeUtils.canonicalize returns. The raw class and the
 * hash are worked out once from that stored type. Two tokens are equal when TypeUtils.equal
 * matches their types.
 */
package app.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import types.TypeUtils;

public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int hash;

    // Reads the type argument from the generic superclass.
    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // For `new TypeToken<List<String>>(){}`, the generic superclass is a ParameterizedType and
        // its first argument is List<String>. With no type argument, the superclass is a plain
        // Class and this throws.
        if(superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        this.type = TypeUtils.canonicalize(parameterized.getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) TypeUtils.getRawType(type);
        this.hash = type.hashCode();
    }

    public TypeToken(Type type) {
        // A null type fails here with NullPointerException, before canonicalize is reached.
        this.type = TypeUtils.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken<?> && TypeUtils.equal(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        // The hash is computed once in the constructor, which is only possible because type is
        // final.
        return hash;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(type);
    }
}
