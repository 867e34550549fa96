/*
 * A HashMap subclass keyed by String with Integer values, with an empty constructor.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

class ARouter$$Group$$moduleMe$2 extends HashMap<String, Integer> {
  public ARouter$$Group$$moduleMe$2() {
  }
}
