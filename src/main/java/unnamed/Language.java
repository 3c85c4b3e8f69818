/*
 * Immutable value type for a language, made of an English name, a native name and a code, with a
 * fixed catalogue of ten constants that the nested Companion returns as a list. Equality and
 * hashing both use all three fields, so two instances built from equal strings can stand in for
 * each other as map or set keys.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Language {
    
    public final String englishName;
    
    public final String nativeName;
    
    public final String code;
    
    public Language(String englishName, String nativeName, String code) {
        this.englishName = englishName;
        this.nativeName = nativeName;
        this.code = code;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Language)) return false;
        Language language = (Language)other;
        // Intrinsics.areEqual compares the fields by value, so separately built copies of a
        // constant still equal it.
        if (!Intrinsics.areEqual(englishName, language.englishName)) return false;
        if (!Intrinsics.areEqual(nativeName, language.nativeName)) return false;
        if (!Intrinsics.areEqual(code, language.code)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // Computes ((hash(englishName) * 31) + hash(nativeName)) * 31 + hash(code), using the same
        // fields as equals. Each field is dereferenced here, so all three must be non-null for any
        // instance that goes into a hashed collection.
        int result = englishName.hashCode();
        result = result * 31 + nativeName.hashCode();
        result = result * 31 + code.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        return "Language(englishName=" + englishName + ", nativeName=" + nativeName + ", code="
            + code + ")";
    }
    
    public static final Companion Companion = new Companion(null);

    /** Every language the app offers, in the Companion's order. */
    public static List<Language> all() {
        return Companion.getAll();
    }
    
    public static final Language RUSSIAN = new Language("Russian", "Русский", "ru");
    
    public static final Language ENGLISH = new Language("English", "English", "en");
    
    public static final Language UKRAINIAN = new Language("Ukrainian", "Українська", "uk");
    
    public static final Language KAZAKH = new Language("Kazakh", "Қазақ", "kk");
    
    public static final Language KYRGYZ = new Language("Kyrgyz", "Кыргыз", "ky");
    
    public static final Language UZBEK = new Language("Uzbek", "O'zbek", "uz");
    
    public static final Language TURKISH = new Language("Turkish", "Türk", "tr");
    
    public static final Language FINNISH = new Language("Finnish", "Suomi", "fi");
    
    public static final Language GEORGIAN = new Language("Georgian", "საქართველო", "ge");
    
    public static final Language POLISH = new Language("Polish", "Polska", "pl");
    
    public static final class Companion {
        
        /**
         * The marker argument is ignored. The only instance is the static Companion field, which
         * is created with null.
         */
        public Companion(DefaultConstructorMarker marker) {}
        
        /**
         * Builds a fresh list on every call, always in declaration order, from RUSSIAN first to
         * POLISH last.
         */
        public final List<Language> getAll() {
            return ArraysKt.asList(new Language[]{RUSSIAN, ENGLISH, UKRAINIAN, KAZAKH, KYRGYZ, UZBEK, TURKISH,
                FINNISH, GEORGIAN, POLISH});
        }
    }
}
