package unnamed;

import java.util.Set;

/**
 * Интерфейс для определения контейнера разрешения зависимостей с поддержкой получения экземпляра зависимости
 * по соответствующему типу.
 */
public interface ServiceLocator {
    /**
     * Получение зависимости по типу.
     */
    <T> T get(Class<T> clazz);
    <T> Set<T> getSet(Class<T> clazz);
    <T> tz1<T> getProvider(Class<T> clazz);
    <T> tz1<Set<T>> getProviderSet(Class<T> clazz);
}
