#!/usr/bin/env bash
# Called by Maven (process-sources) with the compile class path: compiles the Kotlin sources
# (seeing the Java ones, stubs/ and R.java) with the Kotlin Android Extensions plugin, into a
# folder of its own, then copies the classes where javac and the tests find them.
set -euo pipefail
target=$1
classpath=$2
cd "$(dirname "$0")/.."
root=$(pwd)
kc=$target/kotlinc
out=$target/kotlin-classes
stamp=$target/kotlin-classes.stamp
# Skipped when no source or resource changed since the last run.
if [ -f "$stamp" ] && [ -z "$(find src/main stubs/java -newer "$stamp" -print -quit)" ]; then
  cp -r "$out"/. "$target/classes"/
  exit 0
fi
rm -rf "$out"
java -Xmx2g -cp "$kc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -nowarn -no-stdlib -no-reflect -jvm-target 17 -Xskip-metadata-version-check \
  -Xnullability-annotations=@android.annotation:warn \
  -Xplugin="$kc/kotlin-android-extensions-1.7.22.jar" \
  -P plugin:org.jetbrains.kotlin.android:package=com.zalrirex \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$root/src/main/res" \
  -classpath "$classpath" -d "$out" \
  src/main/java stubs/java "$target/generated-sources/r"
cp -r "$out"/. "$target/classes"/
touch "$stamp"
