package activity

import activityresult.ActivityResultRegistry

/** An activity's result registry. */
class ComponentResultRegistry : ActivityResultRegistry()
