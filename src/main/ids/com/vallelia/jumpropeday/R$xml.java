/*
 * Gives fixed int values to two names, file_paths (2132082688) and network_security_config
 * (2132082689).
 */
package com.vallelia.jumpropeday;

public final class R$xml {
  public static final int file_paths = 2132082688;

  public static final int network_security_config = 2132082689;

  private R$xml() {}
}
