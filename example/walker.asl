!start.
+!start <- tick.
+time(T) : done <- .stopMAS.
+time(T) <- tick.
+light(C) <- .print("light ", C).
-light(C) <- .print("light ", C, " wiped").
