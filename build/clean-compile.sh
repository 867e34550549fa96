#!/bin/bash
# Compiles from an empty target/classes (so that no class file of an earlier build hides an error),
# with Kotlin in the Maven JVM. For ../shared/left-out.sh: COMPILE=build/clean-compile.sh
rm -rf target/classes target/kotlin-ic target/maven-status && MAVEN_OPTS=-Xmx8g mvn -B -q -o compile -Dkotlin.compiler.daemon=false
