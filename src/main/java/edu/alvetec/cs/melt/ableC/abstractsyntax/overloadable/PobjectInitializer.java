/*
 * Defines a tree node for an initializer whose single child, l, is an initializer list and which
 * carries a location annotation. It can be built by reify from an AST description, which checks
 * the type, child count and annotation names, by constructDirect or the Factory from plain arrays,
 * or by the constructors directly. Its meaning comes from forwarding: evalForward asks the
 * inherited expected type for an optional node factory and rebuilds the initializer either with
 * that factory or with the host PobjectInitializer. The static attribute tables are shared by all
 * instances, and initProductionAttributeDefinitions fills only the pretty-print entry.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

import common.DecoratedNode;
import common.Lazy;

import silver.core.NOriginInfo;

public final class PobjectInitializer extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer {
/**
 * Index of the only child; getChild, getChildLazy and evalUndecorate all switch on or pass this
 * value.
 */
public static final int i_l = 0;

/**
 * One type name per child, in child order, handed out by getChildTypes.
 */
public static final String[] childTypes = {
	"edu:umn:cs:melt:ableC:abstractsyntax:host:InitList"
};

/**
 * Sizes every per-local table below, so a key that is in range for one of them is in range for
 * all.
 */
public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_objectInitializer;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Shared by every instance and indexed by NInitializer's synthesized-attribute numbers; slots left
 * null here have no definition in this production, and the pp slot is filled by
 * initProductionAttributeDefinitions.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer.num_syn_attrs];

/**
 * One row per child; the row for child 0 is allocated in the static block, sized by NInitList's
 * inherited-attribute count.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer.num_inh_attrs];

public static final  boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[] { -1 };

public static final  int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	childInheritedAttributes[0] = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList.num_inh_attrs];
}
	
/**
 * Single shared runtime descriptor, returned by getProdleton.
 */
public static final common.RTTIManager.Prodleton<PobjectInitializer> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PobjectInitializer> {
	/**
	 * Checks run in this order: the requested result type must unify with Initializer, there must
	 * be exactly one child, and the annotation names must be exactly silver:core:location. Only
	 * then are the child reified as InitList and the annotation as Location. A failure inside
	 * either nested reify is rewrapped in a trace exception naming this production and the child l
	 * or the annotation, so the error shows where in the tree it arose; two children, for example,
	 * give "expected 1 child(ren), but got 2".
	 */
	@SuppressWarnings("unused")
	@Override
	public PobjectInitializer reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		
		int ia_silver_core_location = 0;
		
		common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Initializer");
		if(!common.TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:objectInitializer AST.");
		
		if(childASTs.length != 1)
			throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:objectInitializer expected 1 child(ren), but got " + childASTs.length + ".");
		
		String[] expectedAnnotationNames = new String[] {
			"silver:core:location"
		};
		// Arrays.equals compares length and order, so an extra, missing or renamed annotation
		// fails; an empty name array is reported as "none".
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:objectInitializer expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		
		Object c_l = null;
		Object a_silver_core_location;
		
		try {
			c_l = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:InitList"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:objectInitializer", "l", 1, 0, e);
		}
		
		try {
			a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:objectInitializer", "silver:core:location", e);
		}
		
		return new PobjectInitializer(c_l, a_silver_core_location);
	}
	
	@Override
	public PobjectInitializer constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		Object c_l = children[counter];
		counter++;
		
		counter = 0;
		Object a_silver_core_location = annos[counter];
		counter++;
		
		return new PobjectInitializer(c_l, a_silver_core_location);
	}
	
	@Override
	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:objectInitializer";
	}

	@Override
	public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer> getNonterminalton() {
		return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer.nonterminalton;
	}

	@Override
	public java.lang.String getTypeUnparse() {
		// Readable signature text: an Initializer built from one InitList child named l.
		return "top::host:Initializer ::= l::host:InitList ";
	}

	@Override
	public int getChildCount() {
		return 1;
	}
	
	@Override
	public int getAnnoCount() {
		return 1;
	}

	@Override
	public java.lang.String[] getOccursInh() {
		return PobjectInitializer.occurs_inh;
	}
	
	@Override
	public java.lang.String[] getChildTypes() {
		return childTypes;
	}

	@Override
	public common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

/**
 * Shared factory instance, which lets this production be passed around and called as a function
 * value.
 */
public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer> factory = new Factory();

public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer> {
	public Factory() {
		
	}
	@Override
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer invoke(common.OriginContext originCtx, Object[] children, Object[] annotations) {
		return new PobjectInitializer(children[0], annotations[0]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// Nests a one-parameter function type that has a location annotation, applied first to the
		// InitList parameter type, then to the Location annotation type, and finally to the
		// Initializer result type.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{ "location" }), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:InitList")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Initializer"));
	}
	@Override
	public final String toString() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:objectInitializer";
	}
}

@Override
public common.RTTIManager.Prodleton<PobjectInitializer> getProdleton() {
	return prodleton;
}

/**
 * Holds either an unevaluated value or, after getChild_l has run, the forced NInitList.
 */
private Object child_l;

/**
 * The other three constructors delegate here, defaulting isUniqueInvocation to false and origin to
 * null; the location is handed to the superclass.
 */
public PobjectInitializer(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l, final Object a_silver_core_location) {
	super(isUniqueInvocation, a_silver_core_location);
	this.child_l = c_l;
}

public PobjectInitializer(final NOriginInfo origin, final Object c_l, final Object a_silver_core_location) {
	this(origin, false, c_l, a_silver_core_location);
}

public PobjectInitializer(final boolean isUniqueInvocation, final Object c_l, final Object a_silver_core_location) {
	this((NOriginInfo)null, isUniqueInvocation, c_l, a_silver_core_location);
}

public PobjectInitializer(final Object c_l, final Object a_silver_core_location) {
	this((NOriginInfo)null, c_l, a_silver_core_location);
}

/**
 * Forces the child with Util.demand and stores the result back into child_l, so later calls skip
 * the evaluation; if the value is not an NInitList, the cast throws ClassCastException.
 */
public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList getChild_l() {
	final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList)common.Util.demand(this.child_l);
	child_l = result;
	return result;
}

@Override
public Object getChild(final int index) {
	switch(index) {
	case i_l:
		return getChild_l();
	
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case i_l:
		return child_l;
	
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	switch(index) {
	
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 1;
}

@Override
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

@Override
public common.Node evalUndecorate(final DecoratedNode context) {
	return new PobjectInitializer(context.childUndecoratedLazy(i_l), anno_silver_core_location);
}

@Override
public boolean hasForward() {
	return true;
}

@Override
public common.Node evalForward(final DecoratedNode context) {
	return (common.Node) new common.Thunk(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>() { public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer eval() {
	common.Thunk<silver.core.NMaybe> matchExpr = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
	// Decorates the inherited expectedType with no extra inherited attributes (the null array)
	// before reading its objectInitProd attribute.
	return (silver.core.NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Initializer)).decorate(context,  (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_objectInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
}});
	return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer) new common.Thunk(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>() { public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer eval() {
	// Kept lazy so the error is raised only when no case matches.
	common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer> matchFail = new common.Thunk(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>() { public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer eval() {
	return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Initializer.sv:21:4\n")));
}});
	return new common.PatternLazy<silver.core.NMaybe, edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>() {
		public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer eval(DecoratedNode context, silver.core.NMaybe scrutineeIter) {
			final silver.core.NMaybe scrutineeNode = scrutineeIter;
			if(scrutineeNode instanceof silver.core.Pjust) {
				common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>> pvProd = new common.Thunk(new common.Thunk.Evaluable<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>>() { public final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer> eval() {
	return (common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>) common.Util.uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0());
}});
				return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer) new common.Thunk(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>() { public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer eval() {
	new common.Thunk(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>() { public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer eval() {
	return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer) matchFail.eval();
}});
	return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer) new common.Thunk(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>() { public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer eval() {
	common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>> prod = new common.Thunk(new common.Thunk.Evaluable<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>>() { public final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer> eval() {
	return pvProd.eval();
}});
	// The origin context records this node. The location thunk goes into the children array as a
	// second entry and the annotation array is null, so the chosen factory receives both values
	// positionally.
	return ((common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>)prod.eval()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),
new  common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
	// Lazily reads the location annotation of the term that was decorated, so it is only looked up
	// if the new node needs it.
	return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
}}) }, null);
}}).eval();
}}).eval();
}
			if(scrutineeNode instanceof silver.core.Pnothing) {
				// Passes false for isUniqueInvocation, and the same undecorated child and location
				// as the just case.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PobjectInitializer(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),
new  common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
	return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
}}));
}
			// Reached only when the Maybe is neither just nor nothing; this raises the
			// pattern-match error.
			return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer) matchFail.eval();
		}
	}.eval(context, (silver.core.NMaybe)matchExpr.eval());
}}).eval();
}}).eval();
}

@Override
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

/**
 * The key must be below num_local_attrs, or the array access throws.
 */
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}

public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
	// Names come from occurs_local, whose entries are null unless set elsewhere.
	return occurs_local[index];
}

@Override
public String getName() {
	return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:objectInitializer";
}

@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Initializer");
}

/**
 * Must run before any node's pp is demanded; until then the shared slot stays null. The result is
 * the text "{", then the child's pps joined with ", ", then "}", so a list whose items print as a
 * and b gives {a, b}.
 */
static void initProductionAttributeDefinitions() {
	// attribute pp
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Initializer] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			
			// ppConcat joins the three parts in cons-list order: the opening brace, the joined
			// items, and the closing brace.
			return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(new silver.langutil.pp.Ptext(
false,
new common.StringCatter("{"))
, new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
	// The child's pps attribute is read lazily inside a Thunk, so the items are printed only when
	// this part is actually needed.
	return silver.langutil.pp.PppImplode.invoke(new common.OriginContext(context.getNode(), null), new silver.langutil.pp.Ptext(false,
new common.StringCatter(", "))
, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList));
}})
, new common.ConsCell(new silver.langutil.pp.Ptext(
false, new common.StringCatter("}")), common.ConsCell.nil))));
		}
	};
}

}
