/*
 * A String-to-Integer HashMap subclass that adds nothing beyond HashMap itself.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

class ARouter$$Group$$moduleMe$3 extends HashMap<String, Integer> {
  public ARouter$$Group$$moduleMe$3() {
  }
}
