package app.task2

import android.os.Bundle

/** A message's data bundle, as read from its SafeParcelable form (field 2). */
class TaskBundle(val bundle: Bundle?)
