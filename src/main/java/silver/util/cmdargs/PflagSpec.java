/*
 * Defines the flagSpec production of the FlagSpec nonterminal: a node with no children that
 * carries four annotations, a Flag parser, help text, a name and an optional parameter string.
 * Nodes come from the constructors, from the Factory, from the Prodleton's constructDirect, or
 * from reify, which rebuilds one from an AST after checking type, child count and annotation
 * names. The static attribute tables are shared by every instance and sized from Init counts, and
 * initProductionAttributeDefinitions adds nothing to them. The node never forwards and undecorates
 * to itself.
 */
package silver.util.cmdargs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PflagSpec extends NFlagSpec {
/**
 * Every other constructor ends here; the four annotation values go to the superclass in the order
 * flagParser, help, name, paramString.
 */
public PflagSpec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silver_util_cmdargs_flagParser, final Object a_silver_util_cmdargs_help, final Object a_silver_util_cmdargs_name, final Object a_silver_util_cmdargs_paramString) {
	super(isUniqueInvocation, a_silver_util_cmdargs_flagParser, a_silver_util_cmdargs_help, a_silver_util_cmdargs_name, a_silver_util_cmdargs_paramString);
}

public PflagSpec(final NOriginInfo origin, final Object a_silver_util_cmdargs_flagParser, final Object a_silver_util_cmdargs_help, final Object a_silver_util_cmdargs_name, final Object a_silver_util_cmdargs_paramString) {
	// Without an explicit isUniqueInvocation value the node is built with false.
	this(origin, false, a_silver_util_cmdargs_flagParser, a_silver_util_cmdargs_help, a_silver_util_cmdargs_name, a_silver_util_cmdargs_paramString);
}

public PflagSpec(final boolean isUniqueInvocation, final Object a_silver_util_cmdargs_flagParser, final Object a_silver_util_cmdargs_help, final Object a_silver_util_cmdargs_name, final Object a_silver_util_cmdargs_paramString) {
	// Without an origin, null is passed as the origin.
	this(null, isUniqueInvocation, a_silver_util_cmdargs_flagParser, a_silver_util_cmdargs_help, a_silver_util_cmdargs_name, a_silver_util_cmdargs_paramString);
}

public PflagSpec(final Object a_silver_util_cmdargs_flagParser, final Object a_silver_util_cmdargs_help, final Object a_silver_util_cmdargs_name, final Object a_silver_util_cmdargs_paramString) {
	// Short form: null origin and isUniqueInvocation false.
	this(null, a_silver_util_cmdargs_flagParser, a_silver_util_cmdargs_help, a_silver_util_cmdargs_name, a_silver_util_cmdargs_paramString);
}
	/**
	 * Number of local attribute slots for this production; every per-local table below is sized by
	 * it, so a key must be below this count.
	 */
	public static final int num_local_attrs =
		Init.count_local__ON__silver_util_cmdargs_flagSpec;

	/**
	 * Empty because the production has no children; childInheritedAttributes and
	 * childInhContextTypeVars are empty for the same reason.
	 */
	public static final String[] childTypes = {
		};
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute number; slots stay null until filled, and getSynthesized
	 * returns them as they are.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = {
		};
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned whole by getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * With no children, every index, including 0, yields null; the lazy and decoration-site
	 * variants below behave the same.
	 */
	public Object getChild(final int index) {
		switch (index) {
		default: return null;
		}
	}
	
	public Object getChildLazy(final int index) {
		switch(index) {
		default: return null;
		}
	}
	
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() { return 0; }
	
	/**
	 * No bounds check here: an index outside the table throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	/**
	 * The child table is empty, so any key throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * With no children to strip of decoration, the node is its own undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	
	public boolean hasForward() { return false; }
	
	/**
	 * Not reached while hasForward returns false; a caller that forwards anyway gets an internal
	 * error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:util:cmdargs:flagSpec erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int key) {	
		return localIsForward[key];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:util:cmdargs:flagSpec";
	}
	
	/**
	 * A fresh type representation is built on every call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:util:cmdargs:FlagSpec");
	}
	
	/**
	 * Empty: this production defines no attribute equations of its own.
	 */
	static void initProductionAttributeDefinitions() {	
	}
	
	public static final RTTIManager.Prodleton<PflagSpec> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PflagSpec> {
		public Prodleton() {}
			
		/**
		 * Rebuilds a node from an AST in four checks: the requested type must unify with FlagSpec,
		 * there must be no children, the annotation names must equal the expected list, and each
		 * annotation AST must reify to its declared type. Any failed check throws SilverError; a
		 * failed annotation reify is wrapped so the trace names that annotation.
		 */
		public PflagSpec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// These indices follow the order of expectedAnnotationNames; changing one without the
			// other reads the wrong AST.
			final int ia_silver_util_cmdargs_flagParser = 0;
			final int ia_silver_util_cmdargs_help = 1;
			final int ia_silver_util_cmdargs_name = 2;
			final int ia_silver_util_cmdargs_paramString = 3;
			
			final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:FlagSpec");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:util:cmdargs:flagSpec AST.");
			}
			
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:util:cmdargs:flagSpec expected 0 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = {"silver:util:cmdargs:flagParser", "silver:util:cmdargs:help", "silver:util:cmdargs:name", "silver:util:cmdargs:paramString"};
			
			// Arrays.equals is order-sensitive: names given as help, flagParser, name, paramString
			// fail even though the same four are present.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:util:cmdargs:flagSpec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Reify annotation values
			Object a_silver_util_cmdargs_flagParser = null;
			try {
				a_silver_util_cmdargs_flagParser = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:Flag"), annotationASTs[ia_silver_util_cmdargs_flagParser]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:util:cmdargs:flagSpec", "silver:util:cmdargs:flagParser", e);
			}
			
			Object a_silver_util_cmdargs_help = null;
			try {
				a_silver_util_cmdargs_help = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_util_cmdargs_help]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:util:cmdargs:flagSpec", "silver:util:cmdargs:help", e);
			}
			
			Object a_silver_util_cmdargs_name = null;
			try {
				a_silver_util_cmdargs_name = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_util_cmdargs_name]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:util:cmdargs:flagSpec", "silver:util:cmdargs:name", e);
			}
			
			Object a_silver_util_cmdargs_paramString = null;
			try {
				// paramString is the only annotation reified at an applied type, Maybe String.
				a_silver_util_cmdargs_paramString = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")), annotationASTs[ia_silver_util_cmdargs_paramString]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:util:cmdargs:flagSpec", "silver:util:cmdargs:paramString", e);
			}

			return new PflagSpec(a_silver_util_cmdargs_flagParser, a_silver_util_cmdargs_help, a_silver_util_cmdargs_name, a_silver_util_cmdargs_paramString);
			}
		/**
		 * children is ignored; annos must hold exactly the four values in the same order reify
		 * checks, since they are read by position.
		 */
		public PflagSpec constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			final Object a_silver_util_cmdargs_flagParser = (Object) annos[counter];
			counter++;
			final Object a_silver_util_cmdargs_help = (Object) annos[counter];
			counter++;
			final Object a_silver_util_cmdargs_name = (Object) annos[counter];
			counter++;
			final Object a_silver_util_cmdargs_paramString = (Object) annos[counter];
			counter++;
			return new PflagSpec(a_silver_util_cmdargs_flagParser, a_silver_util_cmdargs_help, a_silver_util_cmdargs_name, a_silver_util_cmdargs_paramString);
		}
		public String getName() {
			return "silver:util:cmdargs:flagSpec";
		}
	
		public RTTIManager.Nonterminalton<NFlagSpec> getNonterminalton() {
			return NFlagSpec.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Nothing follows ::= because the production has no children.
			return "this::FlagSpec ::= ";
		}

		public int getChildCount() {
			return 0;
		}

		public int getAnnoCount() {
			// Four matches the four annotations read by reify, constructDirect and the Factory.
			return 4;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PflagSpec> getProdleton() { return prodleton; }
	public static final NodeFactory<NFlagSpec> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlagSpec> {
		/**
		 * originCtx and children are not read; annotations are taken by position 0 to 3 in the
		 * declared order.
		 */
		public final NFlagSpec invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PflagSpec(annotations[0], annotations[1], annotations[2], annotations[3]);
		}
		public final AppTypeRep getType() {
			// Encodes a function with zero positional and four named parameters applied in turn to
			// Flag, String, String and Maybe String, returning FlagSpec.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[]{"flagParser","help","name","paramString",}), new BaseTypeRep("silver:util:cmdargs:Flag")), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))), new BaseTypeRep("silver:util:cmdargs:FlagSpec"));
		}
		public final String toString() { return "silver:util:cmdargs:flagSpec"; }
	}
	
}
