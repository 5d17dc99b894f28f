/*
 * Models a C expression that consists only of a comment wrapped around a string child, and defines
 * how that expression's attributes are computed. Nodes are built three ways: through the
 * constructors, through the Factory from positional child and annotation arrays, or through the
 * Prodleton from reflected AST values after it checks the type, arity and annotations. Every
 * instance shares static attribute tables indexed by Init slots.
 * initProductionAttributeDefinitions fills the synthesized table, and decoration later reads it
 * through getSynthesized. The comment contributes empty errors, declarations, definitions and free
 * variables, pretty-prints as a block comment, has the error type and reports itself as simple.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

/**
 * Production <code>edu:umn:cs:melt:ableC:abstractsyntax:host:comment</code>.<p>
 * Occurs on: <code>edu:umn:cs:melt:ableC:abstractsyntax:host:Expr</code>.<p>
 * From grammar <code>edu:umn:cs:melt:ableC:abstractsyntax:host</code>.
 */
public final class Pcomment extends NExpr {
/**
 * Position of the string child s in the child accessors below; it is the only child, so the index
 * is 0.
 */
public static final int i_s = 0;
/**
 * The single entry is null because s is a plain string rather than a tree node.
 */
public static final String[] childTypes = {
	null, // s
};

/**
 * Local-attribute count taken from Init; it sizes every per-local array that follows.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_comment;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * The null row means child s receives no inherited attributes.
 */
public static final Lazy[][] childInheritedAttributes = {
	null /*no inherited attributes for s*/
};
public static final Lazy[] localAttributes     = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites       = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * A value of -1 marks that the child's inherited context does not depend on a type variable.
 */
public static final int[] childInhContextTypeVars = {
	-1 // s
};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Constructor for regular (non-forwarding) productions
public Pcomment(final NOriginInfo origin, final boolean doedrn, final Object cs, final Object asilvercorelocation) {
	// The location is handed to NExpr, and the origin argument is not passed on.
	super(doedrn, asilvercorelocation);
	// May hold either a thunk or an already evaluated value; getChild_s resolves it.
	this.child_s = cs;

}
/**
 * Each shorter constructor fills in defaults and delegates: false for doedrn here, and a null
 * origin in the next two.
 */
public Pcomment(final NOriginInfo origin, final Object cs, final Object asilvercorelocation) {
	this(origin, false, cs, asilvercorelocation);
	
}
public Pcomment(final boolean doedrn, final Object cs, final Object asilvercorelocation) {
	this(null, doedrn, cs, asilvercorelocation);
	
}
public Pcomment(final Object cs, final Object asilvercorelocation) {
	this(null, cs, asilvercorelocation);
	
}
private Object child_s;
/**
 * Forces the stored value and writes the result back into the field, so later calls skip
 * evaluation. The value must be a StringCatter or the cast fails.
 */
public final StringCatter getChild_s() {
	final StringCatter result =
		(StringCatter) Util.demand(this.child_s);
	this.child_s = result;
	return result;
}
public Object getChild(final int i) {
	switch (i) {
	case 0: return this.getChild_s();
	default: return null;
	}
}
/**
 * Returns the stored value unforced, which may still be a thunk; attribute code uses this when it
 * passes s along without evaluating it.
 */
public Object getChildLazy(final int i) {
	switch (i) {
	case 0: return this.child_s;
	default: return null;
	}
}
/**
 * Returns null for every index because the production defines no decoration sites for its child.
 */
public Lazy getChildDecSite(final int i) {
	switch (i) {
	default: return null;
	}
}
public final int getNumberOfChildren() { return 1; }
public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(final int child) { return childInheritedAttributes[child]; }

/**
 * Returns the same node, since the node holds no decorated children that would need stripping.
 */
public Node evalUndecorate(final DecoratedNode dn) {
	return this;
}


// No forwarding
public boolean hasForward() { return false; }
/**
 * Only reachable if hasForward were true, so any call reports an internal inconsistency.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:comment erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

public Lazy getLocal(final int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:comment"; }
public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }

/**
 * Attribute lookups read these tables, so this must run before any comment node is decorated.
 */
static void initProductionAttributeDefinitions() {
	// The host attribute rebuilds an undecorated comment node. It reuses child s unforced, and its
	// location is computed lazily from the term that was decorated.
	Pcomment.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
		public final Object eval (final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			return new Pcomment(false,
				context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Location of the term this node was decorated from.
						final Object term = Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
						return term;
					}
				})
				);
		}
	};
	// The collection object is created only when the slot is empty, so one that is already
	// installed keeps the contributions it holds; setBase then supplies this production's starting
	// value.
	if(Pcomment.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) { Pcomment.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
	((CollectionAttribute)Pcomment.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { 
		public final Object eval (final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			// The list monoid's mempty is the empty list, so the comment adds no errors of its
			// own.
			return Util.<Object>uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
		}
	});
	// The same create-if-absent pattern follows for globalDecls, functionDecls, defs and
	// freeVariables, and each base is the empty list.
	if(Pcomment.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) { Pcomment.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
	((CollectionAttribute)Pcomment.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { 
		public final Object eval (final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			return Util.<Object>uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
		}
	});
	if(Pcomment.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) { Pcomment.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
	((CollectionAttribute)Pcomment.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { 
		public final Object eval (final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			return Util.<Object>uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
		}
	});
	if(Pcomment.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) { Pcomment.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
	((CollectionAttribute)Pcomment.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { 
		public final Object eval (final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			return Util.<Object>uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
		}
	});
	if(Pcomment.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) { Pcomment.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
	((CollectionAttribute)Pcomment.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { 
		public final Object eval (final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			return Util.<Object>uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
		}
	});
	Pcomment.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
		public final Object eval (final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			return PppConcat.invoke(new OriginContext(context.getNode(), null),
				new ConsCell(new Ptext(false, new StringCatter ( "/* ")), // "/* "
				new ConsCell(new Ptext(false, context.childAsIsLazy(0)),
				new ConsCell(new Ptext(false, new StringCatter ( " */")), // " */"
				ConsCell.nil))))
				;
		}
	};
	// A comment has no value, so its type is the error type rather than a real C type.
	Pcomment.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
		public final Object eval (final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			return new PerrorType(false);
		}
	};
	// Always true, as a comment has no subexpressions.
	Pcomment.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isSimple__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
		public final Object eval (final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			return true;
		}
	};
}
public static final RTTIManager.Prodleton<Pcomment> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<Pcomment> {
	/**
	 * Rebuilds a comment node from reflected values. Any mismatch in the expected type, the child
	 * count or the annotation names raises SilverError before anything is reified.
	 */
	public final Pcomment reify(final NAST origAST, final ConsCell allRules, final TypeRep expected,
		final NAST[] children, final String[] annotationNames, final NAST[] annotations) {
		assert annotationNames.length == annotations.length;
		// The reify logic below never reads or advances ianno; the single annotation is read at
		// index 0.
		int ianno = 0;

		// Check type
		final TypeRep actual = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
		if (!TypeRep.unify(expected, actual))
			throw new SilverError("reify is constructing " + expected.toString() +
				", but found " + actual.toString() +
				" production edu:umn:cs:melt:ableC:abstractsyntax:host:comment AST.");

		// Check children AST count
		if (children.length != 1)
			throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:comment expected 1 child(ren), but got " + children.length + ".");

		// Check annotations matches expected
		{
			final String[] expectedAnnoNames = new String[] { "silver:core:location" };
			// The names must match the list exactly, element by element, so an extra or reordered
			// annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnoNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:comment expected " +
					Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		Object c_s = null;
		{
			final Object result;
			try {
				// Reifying the child as String enforces that the first reflected child is a string
				// value.
				result = Reflection.reify(allRules, new BaseTypeRep("String"), children[0]);
			} catch (final SilverException e) {
				// The arguments give the production, the child name s, the child count 1 and the
				// failing index 0, along with the cause.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:comment", "s", 1, 0, e);
			}
			c_s = result;
		}
		Object a_silver_core_location = null;
		try {
			// The only annotation is reified as a Location; a failure is wrapped with the
			// annotation's name.
			a_silver_core_location = Reflection.reify(allRules, new BaseTypeRep("silver:core:Location"), annotations[0]);
		} catch (final SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:comment",
				"silver:core:location",
				e);
		}
		// Production achieved
		return new Pcomment(c_s, a_silver_core_location);
	}
	/**
	 * Takes child s from origDecorated[0] and the location from origAnnotated[0]; ichild is reset
	 * between the two arrays because each is indexed from zero.
	 */
	public final Pcomment constructDirect(final Object[] origDecorated, final Object[] origAnnotated) {
		int ichild = 0;
		final Object c_s = origDecorated[ichild];
		ichild++;
		ichild = 0;
		final Object a_silver_core_location = origAnnotated[ichild];
		ichild++;
		return new Pcomment(c_s, a_silver_core_location);
	}
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:comment"; }
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
	/**
	 * Textual signature of the production: it yields an Expr from one String child named s.
	 */
	public String getTypeUnparse() { return "top::Expr ::= s::String "; }
	public int getChildCount() { return 1; }
	public int getAnnoCount() { return 1; }
	public final String[] getOccursInh() { return Pcomment.occurs_inh; }
	public String[] getChildTypes() { return Pcomment.childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return Pcomment.childInheritedAttributes; }
}
public common.RTTIManager.Prodleton<Pcomment> getProdleton() { return prodleton; }
public static final NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NExpr> {
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Uses children[0] as s and annotations[0] as the location; both arrays must hold at least
		// one element.
		return new Pcomment(children[0], annotations[0]);
	}
	public final AppTypeRep getType() {
		// Nested type applications give a function of one child plus the named annotation
		// "location": a String and a Location produce an Expr.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
	}
	public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:comment"; }
}
}
