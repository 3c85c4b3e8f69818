package unnamed;

/**
 * Общий интерфейс классов для преобразования строк.
 */
public interface StringTransformer {
    /**
     * Преобразование строки.
     */
    String transform(String s);
}
