/*
 * Function node that parses a list of paths and returns an IO action whose value is an exit
 * status. invoke decorates a node that holds the argument list and the parser, then wraps run in a
 * stateIO whose body runs only when the IO is given its token. run threads that token through
 * every print, directory listing and file read, each step taking the token returned by the step
 * before, so the effects happen in list order. The status is a plain local that each failure sets
 * to 1.
 */
package silver.compiler.driver;
/**
 * Function node for cmdLineRun, with the argument list and the parser as children. Each argument
 * names a source file, or a directory whose source files (isValidSilverFile) are read; each text
 * is parsed with the parser and each parse error printed. The IO's value is 1 when a path does not
 * exist or a file fails to parse, else 0.
 */
public final class PcmdLineRun extends common.FunctionNode {
public static final int i_args = 0;
public static final int i_svParse = 1;
/**
 * Sized from the driver Init counter, which must be final before this class initializes.
 */
public static final int num_local_attrs = silver.compiler.driver.Init.count_local__ON__silver_compiler_driver_cmdLineRun;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds the unforced argument until its getter stores the forced value back.
 */
private Object child_args;
private Object child_svParse;
public PcmdLineRun(final Object new_child_args, final Object new_child_svParse) {
super();
this.child_args = new_child_args;
this.child_svParse = new_child_svParse;
}
public final common.ConsCell getChild_args() {
common.ConsCell tmp_child_args = (common.ConsCell) common.Util.demand(this.child_args);
this.child_args = tmp_child_args;
return tmp_child_args;
}
public final common.NodeFactory<silver.core.NParseResult> getChild_svParse() {
// No cast is written here; the assignment fixes the type that demand returns.
common.NodeFactory<silver.core.NParseResult> tmp_child_svParse = common.Util.demand(this.child_svParse);
this.child_svParse = tmp_child_svParse;
return tmp_child_svParse;
}
public Object getChild(final int i) {
switch(i) {
case i_args: return this.getChild_args();
case i_svParse: return this.getChild_svParse();
default: return null;
}
}
public Object getChildLazy(final int i) {
switch(i) {
case i_args: return this.child_args;
case i_svParse: return this.child_svParse;
default: return null;
}
}
public common.Lazy getChildDecSite(final int i) {
switch(i) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 2;
}
public common.Lazy[] getLocalInheritedAttributes(final int i) {
return localInheritedAttributes[i];
}
public common.Lazy[] getChildInheritedAttributes(final int i) {
return childInheritedAttributes[i];
}
public common.Lazy getLocal(final int i) {
return localAttributes[i];
}
public common.Lazy getLocalDecSite(final int i) {
return localDecSites[i];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
public String getName() {
return "silver:compiler:driver:cmdLineRun";
}
// The work runs when the IO is given its token, so it is threaded after the IO before it.
public static silver.core.NIO invoke(final common.OriginContext originCtx, final Object child_args, final Object child_svParse) {
// Only setup sits inside this try: decorating and building the stateIO. run executes later, when
// the factory is invoked, so a failure there is not wrapped in this TraceException.
try { final common.DecoratedNode context = new PcmdLineRun(child_args, child_svParse).decorate(originCtx);
return new silver.core.PstateIO(new common.NodeFactory<silver.core.NIOVal>() {
public final silver.core.NIOVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// children[0] is the IO token passed in when the action runs; it becomes run's starting io.
return run(originCtx, (common.ConsCell) context.childAsIs(i_args), common.Util.<common.NodeFactory<silver.core.NParseResult>>demand(context.childAsIs(i_svParse)), children[0]);
}
public final common.TypeRep getType()
{ return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:core:IOToken")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), new common.BaseTypeRep("Integer"))); }
});
} catch(final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:cmdLineRun", t); }
}
// Reads, parses and reports each argument in order, threading the IO token through each step.
private static silver.core.NIOVal run(final common.OriginContext originCtx, final common.ConsCell args, final common.NodeFactory<silver.core.NParseResult> svParse, Object io) {
// Starts at 0 and only ever becomes 1, and later successes never reset it; for [missing.sv,
// good.sv] one message is printed and 1 is returned.
int status = 0;
for (common.ConsCell a = args; !a.nil(); a = a.tail()) {
final common.StringCatter path = common.Util.demand(a.head());
final java.io.File file = new java.io.File(path.toString());
if (!file.exists()) {
// eprintT returns the next token, which replaces io; continue skips the read for this path.
io = silver.core.PeprintT.invoke(originCtx, new common.StringCatter(path + ": no such file or directory\n"), io);
status = 1;
continue;
}
final java.util.List<common.StringCatter> files = new java.util.ArrayList<common.StringCatter>();
if (file.isDirectory()) {
// The listing takes the current token, and its io result replaces the token before the names are
// used, so the listing comes after earlier prints.
final common.DecoratedNode names = silver.core.PlistContentsT.invoke(originCtx, path, io).decorate(originCtx);
io = names.synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
// Only the directory's direct entries are listed, so subdirectories are not walked into. Accepted
// names are joined to the directory path; directory src with entry A.sv gives src/A.sv where the
// separator is /.
for (common.ConsCell n = common.Util.demand(names.synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal)); !n.nil(); n = n.tail()) {
final common.StringCatter name = common.Util.demand(n.head());
if (silver.compiler.driver.PisValidSilverFile.invoke(originCtx, name))
files.add(new common.StringCatter(new java.io.File(file, name.toString()).getPath()));
}
} else {
// A path that exists and is not a directory is parsed whatever its ending; the isValidSilverFile
// filter applies only to directory entries.
files.add(path);
}
for (final common.StringCatter fileName : files) {
// Each read is threaded like the listing, so files are read in the order they were collected.
final common.DecoratedNode text = silver.core.PreadFileT.invoke(originCtx, fileName, io).decorate(originCtx);
io = text.synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
// The parser gets the file text and the file name as its two positional arguments, with no named
// arguments.
final common.DecoratedNode result = svParse.invoke(originCtx, new Object[] { text.synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal), fileName }, null).decorate(originCtx);
if (!common.Util.<Boolean>demand(result.synthesized(silver.core.Init.silver_core_parseSuccess__ON__silver_core_ParseResult))) {
// The errors are printed followed by a newline; the tree from a successful parse is not used
// further.
io = silver.core.PeprintT.invoke(originCtx, new common.StringCatter(result.synthesized(silver.core.Init.silver_core_parseErrors__ON__silver_core_ParseResult) + "\n"), io);
status = 1;
}
}
}
// The final token and the status form the IOVal, so the caller's IO continues after all prints.
return new silver.core.PioVal(io, status);
}
public static final common.NodeFactory<silver.core.NIO> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.core.NIO> {
public Factory() {}
public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Delegates to invoke, so the factory and direct calls build the same action.
return silver.compiler.driver.PcmdLineRun.invoke(originCtx, children[0], children[1]);
}
public final common.AppTypeRep getType()
{ return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), new common.BaseTypeRep("silver:compiler:definition:core:Root")))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer"))); }
public final String toString() { return "silver:compiler:driver:cmdLineRun"; }
}
}
