#!/usr/bin/env bash
# Developer aid: compiles the WHOLE tree (src/main/java + stubs + R), not only the staged list, and
# writes every error to $CHECK_DIR/java.txt and kotlin.txt (default target/check). Run `mvn -q test-compile`
# once first (it unpacks the AARs and writes R). Usage: [CHECK_DIR=target/check-me] build/check.sh [grep-pattern]
set -uo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target; O=${CHECK_DIR:-$T/check}; case $O in /*) ;; *) O=$PWD/$O ;; esac; rm -rf $O; mkdir -p $O/k $O/j
[ -f $T/cp.txt ] || mvn -q dependency:build-classpath -Dmdep.outputFile=$T/cp.txt -Dmdep.includeScope=test >/dev/null
CP="$T/classes:$(cat $T/cp.txt)"
M2=$HOME/.m2/repository/org/jetbrains
KV=2.2.0
KCP=$(ls $M2/kotlin/kotlin-compiler-embeddable/$KV/*.jar $M2/kotlin/kotlin-stdlib/$KV/*$KV.jar $M2/kotlin/kotlin-script-runtime/$KV/*.jar $M2/kotlin/kotlin-reflect/*/*.jar $M2/kotlin/kotlin-daemon-embeddable/$KV/*.jar $M2/intellij/deps/trove4j/*/*.jar $M2/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar $M2/annotations/*/*.jar 2>/dev/null | tr '\n' ':')
if [ -n "${FILES:-}" ]; then  # a list of source files to compile instead of the whole tree
  { grep '\.java$' "$FILES"; find $T/generated-sources/r -name '*.java'; } > $O/java-files.txt; grep '\.kt$' "$FILES" > $O/kt-files.txt
else
  find src/main/java stubs $T/generated-sources/r -name '*.java' > $O/java-files.txt 2>/dev/null
  find src/main/java stubs -name '*.kt' > $O/kt-files.txt 2>/dev/null
fi
[ -s $O/kt-files.txt ] && java -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -cp "$CP" -d $O/k $(cat $O/kt-files.txt) $(cat $O/java-files.txt) > $O/kotlin.txt 2>&1
javac -nowarn -Xmaxerrs 100000 -proc:none -encoding UTF-8 -cp "$O/k:$CP" -d $O/j @$O/java-files.txt > $O/java.txt 2>&1
echo "kotlin errors: $(grep -c 'error:' $O/kotlin.txt)  java errors: $(grep -c ': error:' $O/java.txt)"
if [ $# -gt 0 ]; then grep -A2 -E "$1" $O/java.txt $O/kotlin.txt | head -300; fi
