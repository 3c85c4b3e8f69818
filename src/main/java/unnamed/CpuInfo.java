/*
 * The processor count is read once, during class initialisation, and stays fixed afterwards.
 */
package unnamed;

/**
 * Holds the number of processors available to the runtime.
 */
public final class CpuInfo {
  public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
