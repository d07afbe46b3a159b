#!/usr/bin/env bash
# Unpacks every AAR that maven-dependency-plugin copied to $1/aars: its classes.jar and libs/*.jar
# go into $1/classes (the "libraries" module's classes), its res/, R.txt and manifest stay in
# $1/aar/<name>/ for build/aapt.sh.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/aar"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  touch "$dir/.done"
done
