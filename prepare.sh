#!/bin/bash
# Run by exec-maven-plugin (phase generate-sources), after maven-dependency-plugin
# copied every AAR to target/aars/*.aar.
#  1. ensure aapt, framework-res.apk and sqlite3 (Debian packages)
#  2. extract each AAR's classes.jar (+ libs/*.jar) into target/classes
#  3. build the shipped database from src/main/sql/MadaniBaayaanatLibrary.sql into target/assets
#  4. aapt: target/gen/**/R.java (app + every library package) and target/resources.ap_ (res + assets)
set -euo pipefail
cd "$(dirname "$0")"
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v sqlite3 >/dev/null || [ ! -f "$FW" ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get install -y aapt android-framework-res sqlite3 >/dev/null 2>&1 || { apt-get update >/dev/null && apt-get install -y aapt android-framework-res sqlite3 >/dev/null; }
fi
T=target; mkdir -p $T/classes $T/gen
res=(); pkgs=()
for a in $T/aars/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  # library code reads <its package>.R -> let aapt emit an R for every AAR with a non-empty R.txt
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf $T/assets; cp -r src/main/assets $T/assets; mkdir -p $T/assets/databases
sqlite3 $T/assets/databases/MadaniBaayaanatLibrary < src/main/sql/MadaniBaayaanatLibrary.sql
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A $T/assets \
  -I "$FW" -J $T/gen --extra-packages "$extra" -F $T/resources.ap_
