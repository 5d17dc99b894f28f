/*
 * A CmdArgs production that wraps the remaining arguments as its single child. Its own synthesized
 * definition sets dumpExportGraph to true. It forwards to the undecorated rest, so attributes this
 * production does not define, such as the other flag values, are taken from rest. The child is
 * stored lazily and cached on first demand through getChild_rest. Prodleton and Factory build
 * instances from an AST or a children array.
 */
package silver.compiler.analysis.warnings.exporting;

import common.Node;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.util.cmdargs.NCmdArgs;

public final class PdumpExportGraphFlag extends silver.util.cmdargs.NCmdArgs {
	public static final int i_rest = 0;
	/**
	 * The one child is itself a CmdArgs, so options chain as nested nodes of this kind.
	 */
	public static final String[] childTypes = {"silver:util:cmdargs:CmdArgs"};
	public static final int num_local_attrs = silver.compiler.analysis.warnings.exporting.Init.count_local__ON__silver_compiler_analysis_warnings_exporting_dumpExportGraphFlag;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the CmdArgs attribute numbers; initProductionAttributeDefinitions sets only the
	 * dumpExportGraph slot.
	 */
	public static final common.Lazy[] synthesizedAttributes    = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Allocates the inherited-attribute slot table for child 0, sized by the CmdArgs inherited
		// attribute count, so definitions for the child have somewhere to be stored; no slot is
		// filled in this file.
		childInheritedAttributes[0]    = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
		
	}
	/**
	 * Holds either a lazy value or, after getChild_rest, the evaluated CmdArgs that replaced it.
	 */
	private Object rest;
	
	/**
	 * The other constructors lead here, defaulting __unique to false and dropping the origin.
	 */
	public PdumpExportGraphFlag(final NOriginInfo __origin, final boolean __unique, final Object p_rest) {
		super(__unique);
		
		this.rest = p_rest;
	}
	public  PdumpExportGraphFlag(final NOriginInfo p_origin, final Object p_rest) {
		this(p_origin, false, p_rest);
	}
	public  PdumpExportGraphFlag(final boolean __unique, final Object p_rest) {
		this(null, __unique, p_rest);
	}
	public  PdumpExportGraphFlag(final Object p_rest) {
		this(null, p_rest);
	}
	
	/**
	 * Forces rest once and caches it, so later accesses do not evaluate it again.
	 */
	public final NCmdArgs getChild_rest() {
		NCmdArgs result = (NCmdArgs) common.Util.demand(rest);
		rest = result;
		return result;
	}
	
	// child access by index
	public Object getChild(final int i) {
		// Only index 0 is a child; any other index returns null.
		switch (i) {
			case 0: return getChild_rest();
		}
		return null;
	}
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.rest;
		}
		return null;
	}
	/**
	 * No child has a declaration site, so the result is always null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		}
		return null;
	}
	public final int getNumberOfChildren() { return 1; }
	public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	
	/**
	 * Rebuilds a new flag node around the child's undecorated value, so undecorating keeps the
	 * flag layer instead of exposing only rest.
	 */
	public Node evalUndecorate(common.DecoratedNode ___context) { return new PdumpExportGraphFlag(___context.childUndecoratedLazy(0)); }
	
	// true if this production forwards, and thus has 'forward' defined
	public boolean hasForward() { return true; }
	
	/**
	 * Forwarding to the undecorated child means a lookup such as the parsed file list on
	 * flag(rest) returns rest's value, while dumpExportGraph is answered here.
	 */
	public Node evalForward(common.DecoratedNode ___context) {
		return ((silver.util.cmdargs.NCmdArgs) ___context.childDecorated(0).undecorate()); /* simpleforward */
	}
	
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	
	public common.Lazy getLocal(final int i) { return localAttributes[i]; }
	public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:analysis:warnings:exporting:dumpExportGraphFlag"; }
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"); }
	
	/**
	 * Sets only the dumpExportGraph slot; every other synthesized attribute is resolved through
	 * the forward.
	 */
	static void initProductionAttributeDefinitions() {
		{ synthesizedAttributes[silver.compiler.analysis.warnings.exporting.Init.silver_compiler_analysis_warnings_exporting_dumpExportGraph__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The presence of this node in the chain is what makes dumpExportGraph true.
				return (Boolean)true;
			}
		}; };
		
	}
	
	public static final common.RTTIManager.Prodleton<PdumpExportGraphFlag> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.analysis.warnings.exporting.PdumpExportGraphFlag> {
		public  Prodleton() {}
		
		/**
		 * Checks that the result type unifies with CmdArgs, that there is exactly one child and
		 * that there are no annotations, throwing a SilverError otherwise.
		 */
		public PdumpExportGraphFlag reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert( annotationNames.length == annotationASTs.length );
			
			common.TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
			if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:warnings:exporting:dumpExportGraphFlag AST.");
			if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:analysis:warnings:exporting:dumpExportGraphFlag expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:analysis:warnings:exporting:dumpExportGraphFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object rest = null;
			// The child is reified as CmdArgs; a failure is wrapped with production name, child
			// name "rest", count 1 and index 0.
			try { rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:warnings:exporting:dumpExportGraphFlag", "rest", 1, 0, e); }
			
			return new PdumpExportGraphFlag(rest);
		}
		
		/**
		 * Uses children[0] unforced as rest; annos are not read.
		 */
		public PdumpExportGraphFlag constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object rest = children[counter];
			
			counter++; counter = 0;
			return new PdumpExportGraphFlag(rest);
		}
		
		public String getName() { return "silver:compiler:analysis:warnings:exporting:dumpExportGraphFlag"; }
		/**
		 * Ties the production to the CmdArgs nonterminal's runtime type data.
		 */
		public common.RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() { return NCmdArgs.nonterminalton; }
		public String getTypeUnparse() {
			// Readable signature, CmdArgs built from one CmdArgs child.
			return "top::CmdArgs ::= rest::CmdArgs ";
		}
		
		// Number of children and annotations
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		
		// Occurs-on information
		public String[] getOccursInh() { return silver.compiler.analysis.warnings.exporting.PdumpExportGraphFlag.occurs_inh; }
		public String[] getChildTypes() { return silver.compiler.analysis.warnings.exporting.PdumpExportGraphFlag.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return silver.compiler.analysis.warnings.exporting.PdumpExportGraphFlag.childInheritedAttributes; }
	};
	public common.RTTIManager.Prodleton<PdumpExportGraphFlag> getProdleton() { return prodleton; }
	
	public static final common.NodeFactory<NCmdArgs> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NCmdArgs> {
		public  Factory() {}
	
		/**
		 * Wraps children[0] without forcing it and ignores the origin and annotations.
		 */
		public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdumpExportGraphFlag(children[0]);
		}
	
		/**
		 * Function type CmdArgs -> CmdArgs, the same shape that reify checks.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")); }
		public final String toString() { return "silver:compiler:analysis:warnings:exporting:dumpExportGraphFlag"; }
	}
}
