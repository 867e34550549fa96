package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Adds [fragment] into the container view [containerId] of the screen [manager] belongs to. */
fun addFragment(manager: FragmentManager, fragment: Fragment, containerId: Int) {
    manager.beginTransaction().add(containerId, fragment).commit()
}
