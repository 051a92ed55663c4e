// Stand-in for the Flutter engine's sized list (host code).
package com.google.protobuf;

public interface l_2 {
    int size();
}
