/*
 * An empty HashMap subclass from String to Integer that adds no fields or behaviour.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

class ARouter$$Group$$moduleMe$1 extends HashMap<String, Integer> {
  public ARouter$$Group$$moduleMe$1() {
  }
}
